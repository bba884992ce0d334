package com.quanovio.authority.channel.service;

import com.quanovio.authority.channel.bo.ChannelInfoBO;

import java.util.List;

/**
 *  [渠道信息原子层服务]
 */
public interface ChannelInfoAtomService {

	/**
	 * [通过渠道id查询渠道信息]
	 * 
	 * @param channelInfoBO
	 * @return
	 */
	public ChannelInfoBO queryChannelInfoByBChannelId(ChannelInfoBO channelInfoBO);

	/**
	 * [通过条件查询渠道信息]
	 * 
	 * @param channelInfoBO
	 * @return
	 */
	public List<ChannelInfoBO> queryChannelInfoByChannelInfo(ChannelInfoBO channelInfoBO);

	/**
	 * [增加渠道]
	 * 
	 * @param list
	 * @return
	 */
	public int createChannelInfo(List<ChannelInfoBO> list);


	/**
	 * [删除渠道]
	 * 
	 * @param list
	 * @return
	 */
	public int deleteChannelInfos(List<String> list);

	/**
	 * [修改渠道]
	 * 
	 * @param list
	 * @return
	 */
	public int updateChannelInfo(List<ChannelInfoBO> list);
}
