/*
 * Serializable holder for a single Long pay sort id.
 */
package com.quanovio.authority.cashier.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaysortBO implements Serializable {

    private static final long serialVersionUID = 4744398170201443341L;

    private Long paySortId;
}
