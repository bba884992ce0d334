/*
 * Request object that carries a required cashier pay-sort id, alongside the user info inherited
 * from UserInfoBaseBO.
 */
package com.quanovio.authority.cashier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import javax.validation.constraints.NotNull;

public class SelectPaytypeByPaysortReqBO extends UserInfoBaseBO {

    /**
     * Bean Validation enforces this only when the request is validated; a null id then fails with
     * this message.
     */
    @NotNull(message = "收银分类Id不能为空")
    private Long paySortId;

    public Long getPaySortId() {
        return paySortId;
    }

    public void setPaySortId(Long paySortId) {
        this.paySortId = paySortId;
    }

    @Override
    public String toString() {
        // For id 5 this prints SelectPaytypeByPaysortReqBO{paySortId='5'}, leaving out the
        // inherited user fields.
        return "SelectPaytypeByPaysortReqBO{" +
                "paySortId='" + paySortId + '\'' +
                '}';
    }
}
