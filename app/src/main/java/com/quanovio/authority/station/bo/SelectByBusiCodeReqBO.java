/*
 * Query request carrying only a business code, which is unvalidated and may be null.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

/**
 * 岗位及业务关系查询bo
 */
public class SelectByBusiCodeReqBO extends ReqInfo {

    /**
     * Fixed serial version for compatible serialized forms.
     */
    private static final long serialVersionUID = 528777376749222712L;

    private String busiCode;

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    @Override
    public String toString() {
        return "SelectByBusiCodeReqBO{" +
                "busiCode='" + busiCode + '\'' +
                '}';
    }
}
