/*
 * Serializable request that holds one organisation ID for a tree-path lookup.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

public class SelectTreePathByOrgId  implements Serializable{
    private static final long serialVersionUID = 318399374157993931L;

    private Long  orgIdReq; //机构id

    public Long getOrgIdReq() {
        return orgIdReq;
    }

    public void setOrgIdReq(Long orgIdReq) {
        this.orgIdReq = orgIdReq;
    }

    /**
     * Prints only orgIdReq, for example SelectTreePathByOrgId{orgIdReq=5}, and prints null when
     * the ID is unset.
     */
    @Override
    public String toString() {
        return "SelectTreePathByOrgId{" +
                "orgIdReq=" + orgIdReq +
                '}';
    }
}
