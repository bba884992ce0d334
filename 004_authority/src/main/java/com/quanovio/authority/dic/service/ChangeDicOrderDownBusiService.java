/*
 * Interface with one void method that takes a ChangeDicOrderReqBO request.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.ChangeDicOrderReqBO;

public interface ChangeDicOrderDownBusiService {
    void changeDicOrderDown(ChangeDicOrderReqBO dicOrderReqBO);
}
