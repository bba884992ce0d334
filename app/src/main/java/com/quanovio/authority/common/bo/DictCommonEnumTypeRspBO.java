/*
 * Serializable code and name pair of strings, with Lombok-generated accessors.
 */
package com.quanovio.authority.common.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictCommonEnumTypeRspBO implements Serializable {

    private static final long serialVersionUID = -3077694319850562046L;

    private String code;
    private String name;
}
