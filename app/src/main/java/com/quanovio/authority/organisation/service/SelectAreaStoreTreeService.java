package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectAreaStoreTreeReqBO;
import com.quanovio.authority.organisation.bo.SelectAreaStoreTreeRspBO;

/**
 * 查询机构树形结构信息
 */
public interface SelectAreaStoreTreeService {

	/**
	 * 查询机构树
	 * @param requestBo
	 * @return
	 */
    SelectAreaStoreTreeRspBO selectAreaStoreTree(SelectAreaStoreTreeReqBO requestBo);
}
