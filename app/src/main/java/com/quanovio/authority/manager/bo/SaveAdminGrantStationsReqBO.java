/*
 * Station-grant request with the same shape as the role-grant request: an organisation-tree path
 * plus JSON text, built on ReqInfo. Neither field carries a validation annotation.
 */
package com.quanovio.authority.manager.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class SaveAdminGrantStationsReqBO extends ReqInfo {
    private static final long serialVersionUID = 1761024003577155148L;

    /**
     * 二级管理员机构树的pathId
     */
    private String orgTreePath;

    /**
     * Station grant payload as unvalidated JSON text. Its format is fixed only by whatever code
     * parses it.
     */
    private String json;

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return "SaveAdminGrantStationsReqBO{" +
                "orgTreePath='" + orgTreePath + '\'' +
                ", json='" + json + '\'' +
                '}';
    }
}
