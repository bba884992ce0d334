/*
 * Request carrying only the applicationId to delete; callSuper includes the inherited ReqInfo
 * fields in equals and hashCode.
 */
package com.quanovio.authority.application.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeleteApplicationReqBO extends ReqInfo {

    private static final long serialVersionUID = 4575069057087719845L;

    private Long applicationId;
}
