/*
 * Serializable row holding org and store ids, a match indicator and a separate display name for
 * that indicator.
 */
package com.quanovio.authority.cashier.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectPaytypeForStoreRsqBO implements Serializable {

    private static final long serialVersionUID = 3373367104834666435L;

    private Long orgId;
    private Long storeId;
    private String isMatchBank;
    private String isMatchBankName;
}
