/*
 * Response that extends RspBaseBO with a list of TreePathRspBO entries for organisations found by
 * role; the list stays null until it is set.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectOrgByRoleIdRspBO extends RspBaseBO{


    private static final long serialVersionUID = 6768817764081633644L;

    private List<TreePathRspBO> treePathRspBOS;


    public List<TreePathRspBO> getTreePathRspBOS() {
        return treePathRspBOS;
    }

    public void setTreePathRspBOS(List<TreePathRspBO> treePathRspBOS) {
        this.treePathRspBOS = treePathRspBOS;
    }
}
