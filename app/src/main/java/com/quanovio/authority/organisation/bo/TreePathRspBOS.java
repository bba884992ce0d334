/*
 * Response that extends RspBaseBO and holds a list of TreePathRspBO entries.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class TreePathRspBOS extends RspBaseBO{


    private static final long serialVersionUID = -2112522353567625738L;

    /**
     * Has no access modifier, so other classes in this package can read or replace the list
     * directly without going through the accessors.
     */
    List<TreePathRspBO> treePathRspBOList;


    public List<TreePathRspBO> getTreePathRspBOList() {
        return treePathRspBOList;
    }

    public void setTreePathRspBOList(List<TreePathRspBO> treePathRspBOList) {
        this.treePathRspBOList = treePathRspBOList;
    }
}
