/*
 * Serializable type with no fields besides serialVersionUID.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

public class SelectUserByOrgIdReqBO implements Serializable {

    private static final long serialVersionUID = -3953534150356888952L;
}
