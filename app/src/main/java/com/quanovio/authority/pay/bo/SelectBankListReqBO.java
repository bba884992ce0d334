/*
 * Serializable request bean carrying a single store id as a String.
 */
package com.quanovio.authority.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectBankListReqBO implements Serializable {

    private static final long serialVersionUID = 6564204772455355213L;

    private String storeId;
}
