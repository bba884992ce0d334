/*
 * Response that extends RspBaseBO with a list of TreePathRspBO entries for an organisation
 * tree-path lookup; the list stays null until it is set.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectOrgByOrgTreePathRspBO extends RspBaseBO{

    private static final long serialVersionUID = -49056138776882338L;

    private List<TreePathRspBO> treePathRspBOS;


    public List<TreePathRspBO> getTreePathRspBOS() {
        return treePathRspBOS;
    }

    public void setTreePathRspBOS(List<TreePathRspBO> treePathRspBOS) {
        this.treePathRspBOS = treePathRspBOS;
    }
}
