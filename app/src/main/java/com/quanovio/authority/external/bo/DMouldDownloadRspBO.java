/*
 * Response object that adds three strings, a mould download code, a name and an Ossurl value, to
 * what RspBaseBO already carries. The setters store values as given, and toString renders the
 * three as a JSON-like string.
 */
package com.quanovio.authority.external.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

public class DMouldDownloadRspBO extends RspBaseBO {
    private static final long serialVersionUID = 14564545L;

    private String mouldDownloadCode;

    private String mouldDownloadName;

    private String mouldDownloadOssurl;

    public String getMouldDownloadCode() {
        return mouldDownloadCode;
    }

    public void setMouldDownloadCode(String mouldDownloadCode) {
        this.mouldDownloadCode = mouldDownloadCode;
    }


    public String getMouldDownloadName() {
        return mouldDownloadName;
    }

    public void setMouldDownloadName(String mouldDownloadName) {
        this.mouldDownloadName = mouldDownloadName;
    }

    public String getMouldDownloadOssurl() {
        return mouldDownloadOssurl;
    }

    public void setMouldDownloadOssurl(String mouldDownloadOssurl) {
        this.mouldDownloadOssurl = mouldDownloadOssurl;
    }

    @Override
    public String toString() {
        // Builds the text by hand and appends values without escaping; a null field appears as the
        // quoted text null, e.g. {"mouldDownloadCode":"null",...}, and the inherited RspBaseBO
        // fields are left out.
        final StringBuilder sb = new StringBuilder("{");
        sb.append("\"mouldDownloadCode\":\"")
                .append(mouldDownloadCode).append('"');
        sb.append(",\"mouldDownloadName\":\"")
                .append(mouldDownloadName).append('"');
        sb.append(",\"mouldDownloadOssurl\":\"")
                .append(mouldDownloadOssurl).append('"');
        sb.append('}');
        return sb.toString();
    }
}
