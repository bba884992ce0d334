/*
 * Interface with one void method that takes a DeleteByPidReqBO request.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DeleteByPidReqBO;

public interface StartDicByDicIdService {
    void startDicByDicId(DeleteByPidReqBO startDicPO);
}
