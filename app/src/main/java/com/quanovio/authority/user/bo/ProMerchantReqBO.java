/*
 * Serializable request with no fields of its own.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

public class ProMerchantReqBO implements Serializable {

    private static final long serialVersionUID = 1922585342192892046L;
}
