/*
 * Brand choice for salesmen: a numeric brandId with its brandName.
 */
package com.quanovio.authority.salesman.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectSalesmanBrandBO implements Serializable {

    private static final long serialVersionUID = -6025837149902716354L;

    private Long brandId;
    private String brandName;
}
