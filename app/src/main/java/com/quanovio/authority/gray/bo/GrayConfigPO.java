/*
 * Serializable bean of four Long ids; @Data generates accessors, equals, hashCode and toString
 * over all four.
 */
package com.quanovio.authority.gray.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class GrayConfigPO implements Serializable {

    private static final long serialVersionUID = 4598008159162510228L;

    private Long authId;
    private Long applyId;
    private Long userId;
    private Long operator;
}
