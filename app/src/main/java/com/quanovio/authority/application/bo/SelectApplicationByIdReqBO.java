/*
 * Request carrying one applicationId to look up; callSuper brings the inherited ReqInfo fields
 * into equals and hashCode.
 */
package com.quanovio.authority.application.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectApplicationByIdReqBO extends ReqInfo {

    private static final long serialVersionUID = 4687788978222906546L;

    private Long applicationId;
}
