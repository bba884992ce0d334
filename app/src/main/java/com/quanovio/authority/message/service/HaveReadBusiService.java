/*
 * One void call that sets the read state of a single message from HaveReadReqBO.
 */
package com.quanovio.authority.message.service;

import com.quanovio.authority.message.bo.HaveReadReqBO;

/**
 * 单条设置已读未读
 */
public interface HaveReadBusiService {

    void haveRead(HaveReadReqBO req);
}
