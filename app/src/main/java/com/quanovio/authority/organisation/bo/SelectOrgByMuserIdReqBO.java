/*
 * Serializable request that carries a single user permission ID, used to look up organisations by
 * that user.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

public class SelectOrgByMuserIdReqBO implements Serializable{

    private static final long serialVersionUID = 973969919686109454L;

    private Long mUserId; //用户权限id


    public Long getmUserId() {
        return mUserId;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }
}
