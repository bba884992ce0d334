/*
 * Plain response holder with a code, a description and one String payload. All three start null
 * and are neither validated nor linked to each other.
 */
package com.quanovio.authority.organisation.bo;

public class SelectOrganisationRspBO {
    private String respCode;
    private String respDesc;
    /**
     * Typed as String, so any structured result must be turned into text before it is set, and the
     * getter hands back that text unchanged.
     */
    private String selectOrganisationBO;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public String getSelectOrganisationBO() {
        return selectOrganisationBO;
    }

    public void setSelectOrganisationBO(String selectOrganisationBO) {
        this.selectOrganisationBO = selectOrganisationBO;
    }

    @Override
    public String toString() {
        return "SelectOrganisationRspBO{" +
                "respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                ", selectOrganisationBO='" + selectOrganisationBO + '\'' +
                '}';
    }
}
