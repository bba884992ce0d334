/*
 * Serializable wrapper around a list of PaytypeBO. The list stays null until it is set.
 */
package com.quanovio.authority.cashier.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PaytypeListRsqBO implements Serializable {

    private static final long serialVersionUID = 3707909060780768995L;

    private List<PaytypeBO> paytypeBOList;
}
