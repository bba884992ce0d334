/*
 * Serializable pair of an active id and an integer auth level, with Lombok accessors.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthUserActives implements Serializable {

    private static final long serialVersionUID = -6127093845512774631L;

    private Long activeId;
    private Integer authLevel;
}
