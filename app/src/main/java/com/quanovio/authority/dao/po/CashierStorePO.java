/*
 * Serializable @Data bean linking a Long store id to an isMatchBank String flag.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class CashierStorePO implements Serializable {

    private static final long serialVersionUID = 4381920573316602841L;

    private Long storeId;
    private String isMatchBank;
}
