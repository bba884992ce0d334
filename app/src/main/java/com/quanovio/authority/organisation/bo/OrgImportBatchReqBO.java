/*
 * Request bean pairing a creator user id with one String named successBOs, both passed through
 * plain accessors.
 */
package com.quanovio.authority.organisation.bo;

public class OrgImportBatchReqBO {

    private Long creatUserId; //创建人id
    /**
     * Despite the plural name, this holds a single String, and this class neither parses nor
     * checks its content.
     */
    private String successBOs;

    public Long getCreatUserId() {
        return creatUserId;
    }

    public void setCreatUserId(Long creatUserId) {
        this.creatUserId = creatUserId;
    }

    public String getSuccessBOs() {
        return successBOs;
    }

    public void setSuccessBOs(String successBOs) {
        this.successBOs = successBOs;
    }

    @Override
    public String toString() {
        return "OrgImportBatchReqBO{" +
                "creatUserId=" + creatUserId +
                ", successBOs='" + successBOs + '\'' +
                '}';
    }
}
