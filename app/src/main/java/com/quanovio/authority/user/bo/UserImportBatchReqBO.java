/*
 * Batch user-import request whose successBOs is a single String, not a list. Any row structure has
 * to be encoded into that text by the sender and parsed out again by the receiver.
 */
package com.quanovio.authority.user.bo;

public class UserImportBatchReqBO {
    private String successBOs;

    public String getSuccessBOs() {
        return successBOs;
    }

    public void setSuccessBOs(String successBOs) {
        this.successBOs = successBOs;
    }

    @Override
    public String toString() {
        return "UserImportBatchReqBO{" +
                "successBOs='" + successBOs + '\'' +
                '}';
    }
}
