/*
 * Request object for an export that adds an export code, a query-condition string, a list of
 * export parameters, an org tree path and a mould download code to the user details inherited from
 * UserInfoBaseBO. The setters store every value as given, with no trimming.
 */
package com.quanovio.authority.external.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import java.util.List;

public class ExportCommAuthorityBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * 模板导出code
     */
    private String exportCode;

    /**
     * 导出查询条件
     */
    private String busiQryParam;

    /**
     * Stored by reference: the setter keeps the caller's list and the getter returns that same
     * instance, so a change made through either side is visible to both.
     */
    private List<String> exportParams;

    private String orgTreePath;

    private String mouldDownloadCode;

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getMouldDownloadCode() {
        return mouldDownloadCode;
    }

    public void setMouldDownloadCode(String mouldDownloadCode) {
        this.mouldDownloadCode = mouldDownloadCode;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public String getExportCode() {
        return exportCode;
    }

    public void setExportCode(String exportCode) {
        this.exportCode = exportCode;
    }

    public String getBusiQryParam() {
        return busiQryParam;
    }

    public void setBusiQryParam(String busiQryParam) {
        this.busiQryParam = busiQryParam;
    }


    public List<String> getExportParams() {
        return exportParams;
    }

    public void setExportParams(List<String> exportParams) {
        this.exportParams = exportParams;
    }

}
