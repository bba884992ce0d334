/*
 * Serializable @Data bean pairing a store id and name with a type code and its name, all Strings.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class CachedStorePO implements Serializable {

    private static final long serialVersionUID = 1729307124722325904L;

    private String storeId;
    private String storeName;
    private String typeCode;
    private String typeCodeName;
}
