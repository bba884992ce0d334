/*
 * Request extending ReqInfo with one unvalidated organization tree path, which may therefore be
 * null.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class SelectStationsByOrgTreePathReqBO extends ReqInfo {

    private static final long serialVersionUID = 6911110045840375405L;

    private String orgTreePath;

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }
}
