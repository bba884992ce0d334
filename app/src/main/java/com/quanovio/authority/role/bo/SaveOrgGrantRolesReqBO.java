/*
 * Request that adds an organisation tree path, a grant-detail string and an optional
 * manaOrgTreePath to the ReqInfo fields. Bean Validation rejects a null orgTreePath or
 * grantDetail, but only when a validator actually runs on this object.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import javax.validation.constraints.NotNull;

public class SaveOrgGrantRolesReqBO extends ReqInfo {

    private static final long serialVersionUID = -4209809451588369808L;

    @NotNull(message = "入参机构树路径不能为空")
    private String orgTreePath;
    @NotNull(message = "入参授权详情不能为空")
    private String grantDetail;
    /**
     * The only field here without a constraint, so it may be null after validation passes.
     */
    private String manaOrgTreePath;

    public String getManaOrgTreePath() {
        return manaOrgTreePath;
    }

    public void setManaOrgTreePath(String manaOrgTreePath) {
        this.manaOrgTreePath = manaOrgTreePath;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public String getGrantDetail() {
        return grantDetail;
    }

    public void setGrantDetail(String grantDetail) {
        this.grantDetail = grantDetail;
    }

    @Override
    public String toString() {
        return "SaveOrgGrantRolesReqBO{" +
                "orgTreePath='" + orgTreePath + '\'' +
                ", grantDetail='" + grantDetail + '\'' +
                '}';
    }
}
