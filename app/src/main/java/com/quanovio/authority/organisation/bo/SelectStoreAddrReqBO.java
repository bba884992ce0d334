/*
 * Serializable request that holds a single store address string.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

public class SelectStoreAddrReqBO implements Serializable {
    private static final long serialVersionUID = -8399387247725182392L;

    /*门店地址*/
    private String StoreAddr ;

    public String getStoreAddr() {
        return StoreAddr;
    }

    /**
     * Bean accessors expose the field as the property storeAddr, while the field itself is spelled
     * StoreAddr, so field-based and accessor-based binding see different names.
     */
    public void setStoreAddr(String storeAddr) {
        StoreAddr = storeAddr;
    }

    @Override
    public String toString() {
        return "SelectStoreAddrReqBO{" +
                "StoreAddr='" + StoreAddr + '\'' +
                '}';
    }
}
