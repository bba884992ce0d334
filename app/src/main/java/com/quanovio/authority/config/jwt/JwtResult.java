/*
 * Response of a token call: a code string plus a TokenBO payload.
 */
package com.quanovio.authority.config.jwt;

import java.io.Serializable;

import lombok.Data;

/**
 * 登录平台token接口的返回
 */
@Data
public class JwtResult implements Serializable {

    private String code;

    private TokenBO data;
}
