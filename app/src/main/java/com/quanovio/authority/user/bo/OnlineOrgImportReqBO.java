/*
 * Serializable request with no fields of its own.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

public class OnlineOrgImportReqBO implements Serializable {

    private static final long serialVersionUID = 5207602715383977941L;
}
