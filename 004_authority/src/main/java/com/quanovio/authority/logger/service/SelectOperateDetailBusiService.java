/*
 * Detail lookup for operation logs. It uses its own request and response types rather than the
 * OperateLogBO rows returned by the paged listing.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.SelectOperateDetailReqBO;
import com.quanovio.authority.logger.bo.SelectOperateDetailRspBO;

public interface SelectOperateDetailBusiService {
	/**
	 * 日志详情
	 * 
	 * @param req
	 * @return
	 */
	public SelectOperateDetailRspBO selectOperateDetail(SelectOperateDetailReqBO req);
}
