/*
 * Declares one lookup that turns a SelectSalesmanBrandReqBO into a list of SelectSalesmanBrandBO
 * rows, returned directly with no response wrapper.
 */
package com.quanovio.authority.salesman.service;

import com.quanovio.authority.salesman.bo.SelectSalesmanBrandBO;
import com.quanovio.authority.salesman.bo.SelectSalesmanBrandReqBO;

import java.util.List;

public interface SelectSalesmanBrandService {

    List<SelectSalesmanBrandBO> selectSalesmanBrand(SelectSalesmanBrandReqBO selectSalesmanBrandReqBO);
}
