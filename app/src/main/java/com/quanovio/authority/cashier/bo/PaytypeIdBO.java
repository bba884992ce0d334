/*
 * Serializable holder for one Long pay type id.
 */
package com.quanovio.authority.cashier.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaytypeIdBO implements Serializable {

    private static final long serialVersionUID = -8907186339906318642L;

    private Long payTypeId;
}
