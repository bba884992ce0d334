/*
 * Request that adds one organisation tree path to the ReqInfo fields. The path has no validation
 * constraint, so it may be null.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class SelectOrgAlreadyRolesReqBO extends ReqInfo {
    private static final long serialVersionUID = 3485720516999969056L;

    private String orgTreePath;

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    @Override
    public String toString() {
        // Prints only orgTreePath, not the inherited ReqInfo fields.
        return "SelectOrgAlreadyRolesReqBO{" +
                "orgTreePath='" + orgTreePath + '\'' +
                '}';
    }
}
