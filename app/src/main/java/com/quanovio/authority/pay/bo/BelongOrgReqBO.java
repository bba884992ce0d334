/*
 * Carries the organization id that the pay-method lookup by owning organization takes, plus the id
 * of the user making the update.
 */
package com.quanovio.authority.pay.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class BelongOrgReqBO implements Serializable {

    private static final long serialVersionUID = -7982889609679092148L;

    /**
     * 所属组织id
     */
    @NotNull(message = "belongOrgId不能为空")
    private Long belongOrgId;

    /**
     * Has no constraint, unlike belongOrgId, so Bean Validation accepts a null here.
     */
    private Long updateUserId;

    public Long getBelongOrgId() {
        return belongOrgId;
    }

    public void setBelongOrgId(Long belongOrgId) {
        this.belongOrgId = belongOrgId;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
    }
}
