/*
 * Request carrying one applicationCode to look up; callSuper brings the inherited ReqInfo fields
 * into equals and hashCode.
 */
package com.quanovio.authority.application.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectByApplicationCodeReqBO extends ReqInfo {

    private static final long serialVersionUID = 3442276354717584663L;

    private String applicationCode;
}
