/*
 * Interface with one void method that takes a DeleteByDicidReqBO and declares no exceptions.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DeleteByDicidReqBO;

public interface DeleteDicByDicIdService {

    /**
     * 根据dicId删除该字典，及其下子字典
     */
    void deleteDicByDicIds(DeleteByDicidReqBO deleteByDicidReqBO);
}
