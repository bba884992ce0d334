/*
 * Interface whose one method takes an UpdateInitialByPIdPageReqBO and returns a RspPage holding
 * DictionariesBO items.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DictionariesBO;
import com.quanovio.authority.dic.bo.UpdateInitialByPIdPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

/**
 * 根据dicPid查所有子项
 */
public interface SelectDetailByDicPidService {
    RspPage<DictionariesBO> updateInitialByPId(UpdateInitialByPIdPageReqBO dicPPIdPagePO);

}
