/*
 * Request carrying a single mUserId.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectOrgByMuserIdWebReqBO implements Serializable {

    private static final long serialVersionUID = 3921534257134678945L;

    private Long mUserId;

    /**
     * Written by hand so Lombok does not generate getMUserId. The lower-case m keeps the bean
     * property name as mUserId.
     */
    public Long getmUserId() {
        return mUserId;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }
}
