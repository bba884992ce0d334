/*
 * Serializable record of a token's expiry time, response code and response description.
 */
package com.quanovio.authority.config.jwt;

import lombok.Data;

import java.io.Serializable;

@Data
public class TokenBO implements Serializable {
    private String expTime;
    private String respCode;
    private String respDesc;
}
