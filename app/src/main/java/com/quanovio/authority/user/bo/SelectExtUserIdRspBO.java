/*
 * Reply to the external user id lookup: the inherited RspBaseBO fields plus the external id, held
 * as a string and null until set.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

/**
 * 功能描述 查询第三方用户id响应参数封装
 */
public class SelectExtUserIdRspBO extends RspBaseBO {
    private static final long serialVersionUID = -8166017738045214036L;

    /**
     * 第三方用户id
     */
    private String extUserId;

    public String getExtUserId() {
        return extUserId;
    }

    public void setExtUserId(String extUserId) {
        this.extUserId = extUserId;
    }
}
