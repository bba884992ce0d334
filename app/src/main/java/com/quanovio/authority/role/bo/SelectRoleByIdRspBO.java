/*
 * Single role detail on top of RspBaseBO: identity, type, tree path, tenant, status, remark and an
 * organization name in mOrgName.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectRoleByIdRspBO extends RspBaseBO {

    private static final long serialVersionUID = 260401233943737929L;

    private Long roleId;
    private String roleName;
    private String authIdentity;
    private Integer roleType;
    private String orgTreePath;
    private Long tenantId;
    private Integer status;
    private String remark;
    private String tenantName;
    private String mOrgName;

    /**
     * Because this method exists, Lombok, which skips a getter whose name matches ignoring case,
     * adds no getMOrgName, and JavaBeans reads the property as mOrgName.
     */
    public String getmOrgName() {
        return mOrgName;
    }

    public void setmOrgName(String mOrgName) {
        this.mOrgName = mOrgName;
    }
}
