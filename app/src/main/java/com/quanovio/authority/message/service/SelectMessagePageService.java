/*
 * Returns one page of SelectMessagePageRspBO rows inside the plugin RspPage wrapper; paging and
 * filters come from SelectMessagePageReqBO.
 */
package com.quanovio.authority.message.service;

import com.quanovio.authority.message.bo.SelectMessagePageReqBO;
import com.quanovio.authority.message.bo.SelectMessagePageRspBO;
import com.quanovio.plugin.base.bo.RspPage;

/**
 * 分页查询消息服务接口类
 */
public interface SelectMessagePageService {

    RspPage<SelectMessagePageRspBO> selectMessagePage(SelectMessagePageReqBO req);

}
