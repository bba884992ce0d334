/*
 * Request carrying an organisation tree path and a configuration detail string for saving menus;
 * both fields carry @NotNull, so a javax.validation validator rejects the request when either is
 * null, though empty strings still pass.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import javax.validation.constraints.NotNull;

public class SaveMenusByOrgTreePathReqBO extends ReqInfo {


    private static final long serialVersionUID = -5453472833651820651L;

    /**
     * 入参 机构树
     */
    @NotNull(message = "入参orgTreePath不能为空")
    private String orgTreePath;

    /**
     * 入参 配置详情
     */
    @NotNull(message = "入参配置详情configDetail不能为空")
    private String configDetail;

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public String getConfigDetail() {
        return configDetail;
    }

    public void setConfigDetail(String configDetail) {
        this.configDetail = configDetail;
    }

    @Override
    public String toString() {
        // The quote marks are literal text, so a null field prints as 'null' and looks the same as
        // the string "null".
        return "SaveMenusByOrgTreePathReqBO{" +
                "orgTreePath='" + orgTreePath + '\'' +
                ", configDetail='" + configDetail + '\'' +
                '}';
    }
}
