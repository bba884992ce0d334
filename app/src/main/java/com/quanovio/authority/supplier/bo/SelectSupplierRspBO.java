/*
 * Supplier list reply carrying SupplierBO entries in supplierList, built on the toolkit RspBaseBO
 * rather than the plugin one.
 */
package com.quanovio.authority.supplier.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectSupplierRspBO extends RspBaseBO {

    private static final long serialVersionUID = -6436415795395135014L;

    private List<SupplierBO> supplierList;
}
