/*
 * One void call driven entirely by AllHaveReadReqBO, so its effect shows only in stored state.
 */
package com.quanovio.authority.message.service;

import com.quanovio.authority.message.bo.AllHaveReadReqBO;

/**
 * 全部已读，将待办改为已办
 */
public interface AllHaveReadBusiService {

    void allHaveRead(AllHaveReadReqBO req);
}
