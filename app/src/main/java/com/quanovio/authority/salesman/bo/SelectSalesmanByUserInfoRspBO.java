/*
 * Response listing SalesmanRspBO entries for a user-info lookup. It declares its own code and
 * description fields rather than extending RspBaseBO.
 */
package com.quanovio.authority.salesman.bo;

import java.util.List;

public class SelectSalesmanByUserInfoRspBO {
    private String respCode;
    private String respDesc;
    /**
     * Stays null until set, so an unset list differs from an empty result.
     */
    private List<SalesmanRspBO> salesmanList;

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

    public List<SalesmanRspBO> getSalesmanList() {
        return salesmanList;
    }

    public void setSalesmanList(List<SalesmanRspBO> salesmanList) {
        this.salesmanList = salesmanList;
    }

    @Override
    public String toString() {
        return "SelectSalesmanByUserInfoRspBO{" +
                "respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                ", salesmanList=" + salesmanList +
                '}';
    }
}
