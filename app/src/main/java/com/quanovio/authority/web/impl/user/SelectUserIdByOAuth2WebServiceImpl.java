/*
 * Serves a POST endpoint that finds a user id from an OAuth2 identity. The OAuth2 id and
 * registration way are copied from the web request into the service request, and
 * SelectUserIdByOAuth2Service does the lookup. BeanMapper then copies the service result into the
 * web response, after which a success code and message are set.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.user.bo.OAuth2UserInfoReqBO;
import com.quanovio.authority.user.bo.OAuth2UserInfoRspBO;
import com.quanovio.authority.user.bo.SelectUserIdByOAuth2WebReqBO;
import com.quanovio.authority.user.bo.SelectUserIdByOAuth2WebRspBO;
import com.quanovio.authority.user.service.SelectUserIdByOAuth2Service;
import com.quanovio.authority.user.service.SelectUserIdByOAuth2WebService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(
        path = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserIdByOAuth2WebService"
)
public class SelectUserIdByOAuth2WebServiceImpl implements SelectUserIdByOAuth2WebService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserIdByOAuth2WebServiceImpl.class);

    @Autowired
    private SelectUserIdByOAuth2Service selectUserIdByOAuth2Service;

    @PostMapping(path = "selectUserIdByOAuth2")
    @Override
    public SelectUserIdByOAuth2WebRspBO selectUserIdByOAuth2(@RequestBody SelectUserIdByOAuth2WebReqBO selectUIdByExtPartyWebReqBO) {
        // Only the OAuth2 id and registration way are forwarded; other fields of the web request
        // never reach the service.
        OAuth2UserInfoReqBO reqBO = new OAuth2UserInfoReqBO();
        reqBO.setOauth2Id(selectUIdByExtPartyWebReqBO.getOauth2Id());
        reqBO.setRegisterWay(selectUIdByExtPartyWebReqBO.getRegisterWay());
        OAuth2UserInfoRspBO oAuth2UserInfoRspBO = selectUserIdByOAuth2Service.selectUserIdByOAuth2(reqBO);
        SelectUserIdByOAuth2WebRspBO rspBO = BeanMapper.map(oAuth2UserInfoRspBO, SelectUserIdByOAuth2WebRspBO.class);
        // The code "0" and the success message are set after mapping. They replace any code or
        // message that BeanMapper copied from the service result, whatever that result contained.
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        return rspBO;
    }
}
