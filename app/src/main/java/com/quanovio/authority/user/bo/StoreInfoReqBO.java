/*
 * Adds no fields, so all request data comes from the inherited ReqInfo.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

/**
 * 根据userId 查询店铺信息 实体bo
 *
 */
public class StoreInfoReqBO extends ReqInfo {

	private static final long serialVersionUID = 1L;

	
}
