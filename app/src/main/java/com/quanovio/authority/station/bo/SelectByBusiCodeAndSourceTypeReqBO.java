/*
 * Query request that filters by business code and resource type code; neither field has a
 * constraint, so either may arrive null.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

/**
 * 岗位及业务关系查询bo
 */
public class SelectByBusiCodeAndSourceTypeReqBO extends ReqInfo {

    /**
     * Fixed serial version for compatible serialized forms.
     */
    private static final long serialVersionUID = -3826929586076540847L;

    private String busiCode;
    private String sourceTypeCode;

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public String getSourceTypeCode() {
        return sourceTypeCode;
    }

    public void setSourceTypeCode(String sourceTypeCode) {
        this.sourceTypeCode = sourceTypeCode;
    }

    /**
     * Prints both codes in single quotes for logging, and an unset code shows as null.
     */
    @Override
    public String toString() {
        return "SelectByBusiCodeAndSourceTypeReqBO{" +
                "busiCode='" + busiCode + '\'' +
                ", sourceTypeCode='" + sourceTypeCode + '\'' +
                '}';
    }
}
