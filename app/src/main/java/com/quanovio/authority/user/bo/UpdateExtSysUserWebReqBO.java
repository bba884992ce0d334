/*
 * Serializable type with no fields apart from serialVersionUID.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

public class UpdateExtSysUserWebReqBO implements Serializable {

    private static final long serialVersionUID = 5742348010138431844L;
}
