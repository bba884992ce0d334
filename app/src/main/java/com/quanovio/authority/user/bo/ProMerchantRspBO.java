/*
 * Serializable type with no state beyond its serialVersionUID constant.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

public class ProMerchantRspBO implements Serializable {

    private static final long serialVersionUID = 7719751610558938745L;
}
