/*
 * Extends ReqInfo with a single tagId string; equals and hashCode include ReqInfo's fields.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateRoleTagReqBO extends ReqInfo {

    private static final long serialVersionUID = 8989761953752763606L;

    private String tagId;
}
