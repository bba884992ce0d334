/*
 * Holds username, password and type strings. The Lombok-generated toString prints all three,
 * including password.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserByLoginNameReqBO implements Serializable {

    private static final long serialVersionUID = 2572024171614735723L;

    private String username;
    private String password;
    private String type;
}
