/*
 * Batch import request that adds a creating user id and the successful entries to the user-info
 * fields inherited from UserInfoBaseBO. The entries are held as a single String here, while the
 * import response types them as a list of SalesmanImportCommBO.
 */
package com.quanovio.authority.salesman.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

public class SalesmanImportBatchReqBO extends UserInfoBaseBO {
    private Long creatUserId;
    /**
     * Same name as the list in SalesmanImportCommRspBO, but held as one String.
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
        return "SalesmanImportBatchReqBO{" +
                "creatUserId=" + creatUserId +
                ", successBOs='" + successBOs + '\'' +
                '}';
    }
}
