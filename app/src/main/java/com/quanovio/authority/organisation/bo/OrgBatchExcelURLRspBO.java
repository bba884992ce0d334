/*
 * Adds one string field for the template link to RspBaseBO; getOrgBatchExcelURL returns it in both
 * import interfaces.
 */
package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

/**
 *提供批量导入模板的URL
 */
public class OrgBatchExcelURLRspBO extends RspBaseBO {
    private String excelURL;

    public String getExcelURL() {
        return excelURL;
    }

    public void setExcelURL(String excelURL) {
        this.excelURL = excelURL;
    }
}
