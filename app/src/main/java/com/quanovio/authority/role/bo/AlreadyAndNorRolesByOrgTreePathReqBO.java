/*
 * Request object that adds one organisation tree-path string to whatever ReqInfo supplies. It has
 * no validation annotations, so orgTreePath may arrive null and must be checked by the code that
 * reads it.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class AlreadyAndNorRolesByOrgTreePathReqBO extends ReqInfo {

    private static final long serialVersionUID = 5273075846567655708L;
    private String orgTreePath;

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    @Override
    public String toString() {
        return "SelectRolesByOrgTreePathReqBO{" +
                "orgTreePath='" + orgTreePath + '\'' +
                '}';
    }
}
