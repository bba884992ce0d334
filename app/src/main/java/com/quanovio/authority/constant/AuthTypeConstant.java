/*
 * The values that the auth.type property is compared against.
 */
package com.quanovio.authority.constant;

public abstract class AuthTypeConstant {

    public static final String CAS = "cas";

    public static final String JWT = "jwt";

    public static final String NONE = "none";
}
