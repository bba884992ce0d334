package com.quanovio.authority.channel.service;

import com.quanovio.authority.channel.bo.ChannelInfoBO;
import com.quanovio.authority.channel.bo.ChannelInfoReqBO;
import com.quanovio.authority.channel.bo.ChannelInfoRspBO;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

/**
 *  [渠道信息业务层服务]
 */
public interface ChannelInfoBusiService {

	/**
	 * [通过渠道id查询渠道信息]
	 * 
	 * @param channelInfoReqBO
	 * @return
	 */
	public RspBaseTBO<ChannelInfoBO> queryChannelInfoByBChannelId(ChannelInfoBO channelInfoReqBO);

	/**
	 * [通过条件查询渠道信息]
	 * 
	 * @param channelInfoReqBO
	 * @return
	 */
	public RspBatchBaseBO<ChannelInfoBO> queryChannelInfoByChannelInfo(ChannelInfoBO channelInfoReqBO);

	/**
	 * [分页查询渠道信息]
	 * 
	 * @param channelInfoReqBO
	 * @return
	 */
	public RspPageBaseBO<ChannelInfoBO> queryChannelInfo(ChannelInfoBO channelInfoReqBO);

	/**
	 * [增加渠道信息]
	 * 
	 * @param channelInfoBO
	 * @return
	 */
	public RspBatchBaseBO<ChannelInfoRspBO> createChannelInfo(ChannelInfoReqBO channelInfoBO);
}
