/*
 * Wraps a single Boolean result, which may be null.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoginNameRspBO implements Serializable {

    private static final long serialVersionUID = -879256201626450366L;

    private Boolean result;
}
