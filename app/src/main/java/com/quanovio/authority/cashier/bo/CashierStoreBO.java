/*
 * Serializable pair of a Long store id and a store name, with Lombok-generated accessors.
 */
package com.quanovio.authority.cashier.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CashierStoreBO implements Serializable {

    private static final long serialVersionUID = -2996026421960620551L;

    private Long storeId;
    private String storeName;
}
