/*
 * Marks one record as read from SignByRecIdReqBO; no result is returned.
 */
package com.quanovio.authority.message.service;

import com.quanovio.authority.message.bo.SignByRecIdReqBO;

/**
 * 已读
 */
public interface SignByRecIdBusiService {

    void signByRecId(SignByRecIdReqBO req);
}
