/*
 * Response for a batch online-organisation import. On top of the inherited response code and
 * description, it carries the rows that passed and the rows that failed, each as
 * OnlineOrgImportCommBO. Both lists start null and are set separately, so a caller may find either
 * one unset.
 */
package com.quanovio.authority.user.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

/**
 * ICUBE批量导入电商机构
 */
public class OnlineOrgImportRspBO extends RspBaseBO {
    private List<OnlineOrgImportCommBO> failuresBOs;
    private List<OnlineOrgImportCommBO> successBOs;
    /**
     * Fills only the inherited code and description; both row lists stay null until their setters
     * are called.
     */
    public OnlineOrgImportRspBO(String code,String msg){
        super.setRespCode(code);
        super.setRespDesc(msg);
    }
    public OnlineOrgImportRspBO(){

    }
    public List<OnlineOrgImportCommBO> getFailuresBOs() {
        return failuresBOs;
    }

    public void setFailuresBOs(List<OnlineOrgImportCommBO> failuresBOs) {
        this.failuresBOs = failuresBOs;
    }

    public List<OnlineOrgImportCommBO> getSuccessBOs() {
        return successBOs;
    }

    public void setSuccessBOs(List<OnlineOrgImportCommBO> successBOs) {
        this.successBOs = successBOs;
    }

    @Override
    public String toString() {
        return "OnlineOrgImportRspBO{" +
                "failuresBOs=" + failuresBOs +
                ", successBOs=" + successBOs +
                '}';
    }
}
