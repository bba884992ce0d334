/*
 * Request carrying a single Long salesman id on top of the user-info fields inherited from
 * UserInfoBaseBO.
 */
package com.quanovio.authority.salesman.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

public class SalesmanByIdReqBO extends UserInfoBaseBO{
    private Long salesmanId;

    public Long getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Long salesmanId) {
        this.salesmanId = salesmanId;
    }
}
