/*
 * Interface with one void method that takes a DeleteByPidReqBO and declares ZTBusinessException;
 * two other interfaces here take the same request type.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DeleteByPidReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

/**
 * 根据字典ID来删除所有子字典
 */
public interface DeleteByDicIdService {
    void phydeleteByDicId(DeleteByPidReqBO deleteByPidPO) throws ZTBusinessException;
}
