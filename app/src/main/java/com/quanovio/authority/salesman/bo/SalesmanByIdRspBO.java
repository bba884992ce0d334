/*
 * Response bean adding four String fields to those of RspBaseBO.
 */
package com.quanovio.authority.salesman.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode also compare the fields inherited from RspBaseBO, not only these four.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SalesmanByIdRspBO extends RspBaseBO {

    private static final long serialVersionUID = -4280517693625148392L;

    private String salesmanId;
    private String salesmanName;
    private String enabledFlag;
    private String storeId;
}
