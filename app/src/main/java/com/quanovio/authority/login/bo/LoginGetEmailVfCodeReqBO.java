/*
 * Request pairing a key with a vfCode string; the class itself checks neither value.
 */
package com.quanovio.authority.login.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoginGetEmailVfCodeReqBO implements Serializable {

    private static final long serialVersionUID = -827953306610011005L;

    private String key;
    private String vfCode;
}
