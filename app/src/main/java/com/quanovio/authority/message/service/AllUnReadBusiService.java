/*
 * Counterpart to the read-all call: takes AllUnReadReqBO and also returns nothing.
 */
package com.quanovio.authority.message.service;

import com.quanovio.authority.message.bo.AllUnReadReqBO;

public interface AllUnReadBusiService {
    void allUnRead(AllUnReadReqBO req);
}
