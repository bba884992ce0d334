/*
 * Wraps a single login name as a serializable object.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoginNameBO implements Serializable {

    private static final long serialVersionUID = -3034391345327088156L;

    private String loginName;
}
