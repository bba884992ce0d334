/*
 * Serializable bean pairing a store id and name with a type code and its name. All four fields are
 * strings with Lombok-generated accessors.
 */
package com.quanovio.authority.cached.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QryCachedStoreBO implements Serializable {

    private static final long serialVersionUID = 7960648378494738887L;

    private String storeId;
    private String storeName;
    private String typeCode;
    private String typeCodeName;
}
