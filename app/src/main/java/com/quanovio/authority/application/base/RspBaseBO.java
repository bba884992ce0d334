/*
 * Serializable base type that declares only its serialVersionUID.
 */
package com.quanovio.authority.application.base;

import java.io.Serializable;

public class RspBaseBO implements Serializable {
    private static final long serialVersionUID = 5526364155834311384L;
}
