/*
 * Reply for an organization tree path query: the status fields inherited from RspBaseBO plus one
 * list of OrgTreePathBO entries.
 */
package com.quanovio.authority.organization.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

/**
 * '查询所有组织树路径'-响应参数封装
 */
public class SelectAllOrgTreePathWebRspBO extends RspBaseBO {


    private static final long serialVersionUID = -247218354348299941L;

    /**
     * Stays null until the setter runs, and the getter returns this same list reference, so
     * callers share it.
     */
    private List<OrgTreePathBO> treePathRspBOList;

    public List<OrgTreePathBO> getTreePathRspBOList() {
        return treePathRspBOList;
    }

    public void setTreePathRspBOList(List<OrgTreePathBO> treePathRspBOList) {
        this.treePathRspBOList = treePathRspBOList;
    }
}
