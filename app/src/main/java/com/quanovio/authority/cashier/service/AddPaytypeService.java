/*
 * Declares the operation that creates a pay type from an AddPaytypeReqBO and returns a Long.
 */
package com.quanovio.authority.cashier.service;

import com.quanovio.authority.cashier.bo.AddPaytypeReqBO;

/**
 * @Description: 新增收银类型接口
 */
public interface AddPaytypeService {

    public Long addPaytype(AddPaytypeReqBO addPaytypeDO);

}
