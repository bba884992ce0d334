/*
 * Declares one void operation that takes a ChangeGraySwitchReqBO and returns nothing. Since no
 * checked exception is declared, failures can only reach callers as unchecked exceptions.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.ChangeGraySwitchReqBO;

public interface  ChangeGraySwitchBusiService {

    /**
     * 开关灰度
     * @param reqBO
     */
    void changeGraySwitch(ChangeGraySwitchReqBO reqBO);

}
