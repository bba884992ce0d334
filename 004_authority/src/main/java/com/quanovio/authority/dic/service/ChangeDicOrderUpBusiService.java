/*
 * Interface with one void method that takes the same ChangeDicOrderReqBO request type as
 * ChangeDicOrderDownBusiService.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.ChangeDicOrderReqBO;

public interface ChangeDicOrderUpBusiService {
    void changeDicOrderUp(ChangeDicOrderReqBO dicOrderReqPO);
}
