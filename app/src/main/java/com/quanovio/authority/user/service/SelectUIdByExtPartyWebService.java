/*
 * Contract that takes the validated request and returns a response carrying the user id looked up
 * from that third-party login data.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUIdByExtPartyWebReqBO;
import com.quanovio.authority.user.bo.SelectUIdByExtPartyWebRspBO;

/**
 * 根据第三方登录信息获取uid
 **/
public interface SelectUIdByExtPartyWebService {
    SelectUIdByExtPartyWebRspBO selectUserIdByOAuth2(SelectUIdByExtPartyWebReqBO selectUIdByExtPartyWebReqBO);
}
