/*
 * Serializable pair mapping one user id to one application code.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserDefaultApp implements Serializable {

    private static final long serialVersionUID = -1844345031201836019L;

    private Long userId;
    private String applicationCode;
}
