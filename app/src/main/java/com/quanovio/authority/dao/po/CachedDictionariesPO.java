/*
 * Serializable @Data bean holding a dictionary value and label under a type code and its name, all
 * Strings.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class CachedDictionariesPO implements Serializable {

    private static final long serialVersionUID = -3715975224085453399L;

    private String typeCode;
    private String typeCodeName;
    private String dicVal;
    private String dicLabel;
}
