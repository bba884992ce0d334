/*
 * Response that extends RspBaseBO with a list of OrganisationBO objects for an organisation status
 * query.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectOrgStatusRsqBO extends RspBaseBO {

    private List<OrganisationBO> orgBOS;

    public List<OrganisationBO> getOrgBOS() {
        return orgBOS;
    }

    public void setOrgBOS(List<OrganisationBO> orgBOS) {
        this.orgBOS = orgBOS;
    }
}
