/*
 * Resolves a third-party account id and registration way to a local user id. A found id is
 * returned unless the login way is "0" and the user's type is empty, in which case an empty
 * response hides the match.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.OAuth2UserInfoReqBO;
import com.quanovio.authority.user.bo.OAuth2UserInfoRspBO;
import com.quanovio.authority.user.service.SelectUserIdByOAuth2Service;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserIdByOAuth2Service")
public class SelectUserIdByOAuth2ServiceImpl implements SelectUserIdByOAuth2Service {

    private static final Logger log = LoggerFactory.getLogger(SelectUserIdByOAuth2ServiceImpl.class);

    Logger logger = LoggerFactory.getLogger(SelectUserIdByOAuth2ServiceImpl.class);

    @Autowired
    private UserMapper userMapper;


    @Override
    @PostMapping("selectUserIdByOAuth2")
    public OAuth2UserInfoRspBO selectUserIdByOAuth2(@RequestBody OAuth2UserInfoReqBO reqBO) {
        logger.info("根据三方帐号及登录方式查询userId服务入参："+reqBO.toString());
        OAuth2UserInfoRspBO rspBO = new OAuth2UserInfoRspBO();
        Long userId = userMapper.getUserIdByExtId(reqBO.getOauth2Id(), reqBO.getRegisterWay());
        // Both null and zero count as no match, and either one leaves the response without a user
        // id.
        if (userId != null && userId.longValue() != 0) {
            rspBO.setUserId(userId);
            UserPO selectUserInfo = userMapper.selectUserInfo(userId);
            // The check runs only when the user row exists. Returning a fresh response instead of
            // rspBO discards the id already set just above.
            if (selectUserInfo != null && StringUtils.isEmpty(selectUserInfo.getType()) && "0".equals(reqBO.getLoginWay())){
                      return new OAuth2UserInfoRspBO();
                }
        }
        return rspBO;
    }
}
