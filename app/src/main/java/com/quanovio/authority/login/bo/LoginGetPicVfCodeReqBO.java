/*
 * Request carrying an ip, a vfCode and three size settings; the Integer fields stay null when a
 * caller leaves them unset.
 */
package com.quanovio.authority.login.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoginGetPicVfCodeReqBO implements Serializable {

    private static final long serialVersionUID = 6182019233246717418L;

    private String ip;
    private String vfCode;
    private Integer vfCodeLength;
    private Integer picWidth;
    private Integer picHeight;
}
