/*
 * Serializable request carrying a type code and a code id as strings. Lombok's @Data generates
 * accessors, equals, hashCode and toString.
 */
package com.quanovio.authority.cached.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CachedReqBO implements Serializable {

    private static final long serialVersionUID = -3254332352373151700L;

    private String typeCode;
    private String codeId;
}
