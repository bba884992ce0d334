/*
 * Request tying a roleId to tagIds, which are held in one string; equals and hashCode also compare
 * ReqInfo's fields.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaveRoleTagSignReqBO extends ReqInfo {

    private static final long serialVersionUID = 651123313775284193L;

    private String roleId;
    private String tagIds;
}
