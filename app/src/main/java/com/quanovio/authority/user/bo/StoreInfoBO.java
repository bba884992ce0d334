/*
 * Serializable type holding no fields besides serialVersionUID.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

public class StoreInfoBO implements Serializable {

    private static final long serialVersionUID = 3797346005734707978L;
}
