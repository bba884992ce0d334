/*
 * Serializable type with no fields apart from serialVersionUID.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

public class SelectLoginUserInfoReqBO implements Serializable {

    private static final long serialVersionUID = 6907145164057095462L;
}
