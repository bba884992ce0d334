/*
 * Interface with one void method that takes a DeleteByPidReqBO and declares no exceptions.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DeleteByPidReqBO;

/**
 * 删除字典目录，及该目录下的字典
 */
public interface DeleteDicCatalogByDicIdService {



    void deleteDicCatalogByDicId(DeleteByPidReqBO pidPO);



}
