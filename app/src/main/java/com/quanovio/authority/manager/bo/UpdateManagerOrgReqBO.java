/*
 * Request linking a user id to an mOrgId.
 */
package com.quanovio.authority.manager.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateManagerOrgReqBO implements Serializable {

    private static final long serialVersionUID = 3501630693605827405L;

    private Long userId;
    private Long mOrgId;

    /**
     * Hand-written accessors keep the names getmOrgId and setmOrgId; Lombok skips its own
     * getMOrgId because the names match when case is ignored, and bean introspection reads the
     * property as mOrgId.
     */
    public Long getmOrgId() {
        return mOrgId;
    }

    public void setmOrgId(Long mOrgId) {
        this.mOrgId = mOrgId;
    }
}
