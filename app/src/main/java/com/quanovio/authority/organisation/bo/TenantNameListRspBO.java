/*
 * Response that extends RspBaseBO with the list of tenant name entries.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class TenantNameListRspBO extends RspBaseBO{
    private static final long serialVersionUID = 318399374157993931L;

    private List<TenanNameRspBO> tenanNameRspBOList;

    public List<TenanNameRspBO> getTenanNameRspBOList() {
        return tenanNameRspBOList;
    }

    public void setTenanNameRspBOList(List<TenanNameRspBO> tenanNameRspBOList) {
        this.tenanNameRspBOList = tenanNameRspBOList;
    }

    /**
     * Relies on the list's own toString, which calls each entry's toString. It prints null when
     * the list is unset and leaves out the fields inherited from RspBaseBO.
     */
    @Override
    public String toString() {
        return "TenantNameListRspBO{" +
                "tenanNameRspBOList=" + tenanNameRspBOList +
                '}';
    }
}
