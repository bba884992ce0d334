/*
 * Request body carrying a list of Long salesman ids. toString prints the list through the list's
 * own toString, or null when it was never set.
 */
package com.quanovio.authority.salesman.bo;

import java.io.Serializable;
import java.util.List;

public class SalesmanByIdListReqBO implements Serializable {
    /**
     * Held by reference, so later changes to the caller's list show through this object.
     */
    private List<Long> salesmanIdList;

    public List<Long> getSalesmanIdList() {
        return salesmanIdList;
    }

    public void setSalesmanIdList(List<Long> salesmanIdList) {
        this.salesmanIdList = salesmanIdList;
    }

    @Override
    public String toString() {
        return "SalesmanByIdListReqBO{" +
                "salesmanIdList=" + salesmanIdList +
                '}';
    }
}
