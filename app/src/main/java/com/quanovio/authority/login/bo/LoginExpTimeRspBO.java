/*
 * Response object pairing a login's remaining time with a TokenBO, alongside fields inherited from
 * RspBaseBO.
 */
package com.quanovio.authority.login.bo;

import com.quanovio.authority.config.jwt.TokenBO;
import com.quanovio.plugin.base.bo.RspBaseBO;
import lombok.Data;

/**
 * Lombok generates accessors here, and its equals and hashCode leave out the inherited fields.
 */
@Data
public class LoginExpTimeRspBO extends RspBaseBO {

    /**
     * 剩余时间
     */
    private Long expTime;

    private TokenBO data;
}
