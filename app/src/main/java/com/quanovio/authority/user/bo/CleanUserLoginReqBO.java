/*
 * Serializable request with no fields of its own.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

public class CleanUserLoginReqBO implements Serializable {

    private static final long serialVersionUID = 6556446689746009462L;
}
