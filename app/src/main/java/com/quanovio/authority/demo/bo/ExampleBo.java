/*
 * Serializable type with no fields beyond its serialization version id.
 */
package com.quanovio.authority.demo.bo;

import java.io.Serializable;

public class ExampleBo implements Serializable {

    private static final long serialVersionUID = 5524839307116828954L;
}
