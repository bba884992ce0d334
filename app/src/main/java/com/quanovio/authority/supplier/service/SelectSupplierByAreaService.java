/*
 * Declares one lookup that maps a SelectSupplierReqBO to a SelectSupplierRspBO.
 */
package com.quanovio.authority.supplier.service;

import com.quanovio.authority.supplier.bo.SelectSupplierReqBO;
import com.quanovio.authority.supplier.bo.SelectSupplierRspBO;

public interface SelectSupplierByAreaService {
	SelectSupplierRspBO selectSupplierByArea(SelectSupplierReqBO reqBO);
}
