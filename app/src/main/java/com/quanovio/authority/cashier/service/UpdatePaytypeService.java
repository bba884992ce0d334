/*
 * Declares the pay type update that takes an UpdatePaytypeReqBO and returns an int result.
 */
package com.quanovio.authority.cashier.service;

import com.quanovio.authority.cashier.bo.UpdatePaytypeReqBO;

/**
 * @Description: 修改收银类型接口
 */
public interface UpdatePaytypeService {

    public int updatePaytype(UpdatePaytypeReqBO updatePaytypeBO);
}
