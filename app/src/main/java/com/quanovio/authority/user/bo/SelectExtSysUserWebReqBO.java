/*
 * Pairs a Long userId with an extSystemType string; Lombok supplies accessors and equality.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectExtSysUserWebReqBO implements Serializable {

    private static final long serialVersionUID = -7553507098585928485L;

    private Long userId;
    private String extSystemType;
}
