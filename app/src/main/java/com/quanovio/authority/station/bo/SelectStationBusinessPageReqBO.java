/*
 * Paged request extending ReqPage with two optional filters, an application code and a business
 * name; neither is validated, so both may be null.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqPage;

public class SelectStationBusinessPageReqBO extends ReqPage {
    private static final long serialVersionUID = 1803594297432608263L;

    private String applicationCode;

    private String busiName;

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public String getBusiName() {
        return busiName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }


    @Override
    public String toString() {
        // Logs only the two filters; the inherited paging values are left out because
        // super.toString() is not called.
        return "SelectStationBusinessPageReqBO{" +
                "applicationCode='" + applicationCode + '\'' +
                ", busiName='" + busiName + '\'' +
                '}';
    }
}
