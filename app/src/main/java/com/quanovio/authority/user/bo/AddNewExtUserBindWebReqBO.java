/*
 * Request holding a login name and password plus an external system type and an external user id.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddNewExtUserBindWebReqBO implements Serializable {

    private static final long serialVersionUID = -7553507098585928485L;

    private String loginName;
    private String passWord;
    private String extSystemType;
    private String extUserId;
}
