/*
 * Serializable carrier for a single organisation id, used as the request body of
 * SelectOrgByOrgIdService.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

public class OrdIdBO implements Serializable{

    private static final long serialVersionUID = -8994595031496892260L;



    /**  组织机构id  */
    private Long orgIdReq;
    public Long getOrgIdReq() {
        return orgIdReq;
    }

    public void setOrgIdReq(Long orgIdReq) {
        this.orgIdReq = orgIdReq;
    }


}
