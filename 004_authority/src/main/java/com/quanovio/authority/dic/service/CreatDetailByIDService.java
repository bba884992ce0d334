/*
 * Interface with one void method that takes a CreatDetailReqBO and declares that it may throw
 * ZTBusinessException.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.CreatDetailReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface CreatDetailByIDService {
    void insertById(CreatDetailReqBO creatDetailReqBO) throws ZTBusinessException;
}
