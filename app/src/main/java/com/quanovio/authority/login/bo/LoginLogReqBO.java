/*
 * Request with a login name and a login system type, both plain strings.
 */
package com.quanovio.authority.login.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoginLogReqBO implements Serializable {

    private static final long serialVersionUID = 6414912477881891827L;

    private String loginName;
    private String loginSystemType;
}
