/*
 * Request for looking up a user's identifier in an external system, pairing the numeric user id
 * with the external system type string; both start null.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

/**
 * 功能描述 查询第三方用户id请求参数封装
 */
public class SelectExtUserIdReqBO implements Serializable {
    /**
     * A fixed value keeps Java serialization compatible when fields change, since Serializable is
     * implemented directly.
     */
    private static final long serialVersionUID = -688101403796455487L;

    /**
     * 用户id
     */
    private Long userId;
    /**
     * 第三方系统类型
     */
    private String extSystemType;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getExtSystemType() {
        return extSystemType;
    }

    public void setExtSystemType(String extSystemType) {
        this.extSystemType = extSystemType;
    }
}
