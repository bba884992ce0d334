/*
 * Reverses the read mark for the record named in the request, returning nothing.
 */
package com.quanovio.authority.message.service;

import com.quanovio.authority.message.bo.UnReadByRecIdReqBO;

/**
 * 未读
 */
public interface UnReadByRecIdBusiService {

    void unReadByRecId(UnReadByRecIdReqBO req);

}
