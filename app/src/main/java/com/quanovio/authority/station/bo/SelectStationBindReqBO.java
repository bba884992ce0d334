/*
 * Paged query request extending ReqPage with five optional filters: the station, business and
 * application names, and the station and business codes. None of them has a constraint, so any may
 * be null.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqPage;

public class SelectStationBindReqBO extends ReqPage{

    /**
     * Fixed serial version for compatible serialized forms.
     */
    private static final long serialVersionUID = 6181827421960025036L;

    /**
     * The name and code filters are independent fields, and this object sets no rule on how they
     * combine.
     */
    private String stationName;
    private String busiName;
    private String stationCode;
    private String busiCode;
    private String applicationName;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getBusiName() {
        return busiName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    @Override
    public String toString() {
        // Does not call super.toString(), so log lines show only these five filters and omit the
        // inherited page settings.
        return "SelectStationBindReqBO{" +
                "stationName='" + stationName + '\'' +
                ", busiName='" + busiName + '\'' +
                ", stationCode='" + stationCode + '\'' +
                ", busiCode='" + busiCode + '\'' +
                ", applicationName='" + applicationName + '\'' +
                '}';
    }
}
