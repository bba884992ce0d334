/*
 * Batch user-lookup response holding a list of SelectUserInfoRspBO rows, with a code and message
 * kept by its base class.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectUserInfoBatchRspBO extends RspBaseBO {

    private List<SelectUserInfoRspBO> rows;
    public SelectUserInfoBatchRspBO() {
    }
    /**
     * Uses setCode and setMessage from this base class, not the setRespCode and setRespDesc pair
     * that the sibling import responses call.
     */
    public SelectUserInfoBatchRspBO(String code,String msg,List<SelectUserInfoRspBO> rows) {
        this.setRows(rows);
        this.setCode(code);
        this.setMessage(msg);
    }
    public List<SelectUserInfoRspBO> getRows() {
        return rows;
    }

    public void setRows(List<SelectUserInfoRspBO> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        return "SelectUserInfoBatchRspBO{" +
                "rows=" + rows +
                '}';
    }
}
