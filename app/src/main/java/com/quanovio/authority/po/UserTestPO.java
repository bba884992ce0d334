/*
 * Serializable bean with no data fields, only its serialVersionUID.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserTestPO implements Serializable {

    private static final long serialVersionUID = 9028413367215584602L;
}
