/*
 * Serves a POST lookup of one user's details by user id. The request's id is wrapped in a UserIdBO
 * and passed to SelectUserDetailService, and the service's result is mapped into the web response
 * type. The response's orgName is then filled from the result's title. When the service returns
 * null, the endpoint returns null rather than an empty response object.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebRspBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.authority.user.service.SelectUserInfoWebService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserInfoWebService")
public class SelectUserInfoWebServiceImpl implements SelectUserInfoWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserInfoWebServiceImpl.class);

    @Autowired
    private SelectUserDetailService selectUserDetailService;

    /**
     * 根据用户ID查询该用户信息
     */
    @Override
    @PostMapping(value = "selectUserInfo")
    public SelectUserInfoWebRspBO selectUserInfo(@RequestBody SelectUserInfoWebReqBO selectUserInfoWebReqBO) {
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(selectUserInfoWebReqBO.getUserId());
        // Only the user id is forwarded; no other request field reaches the service.
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);

        SelectUserInfoWebRspBO selectUserInfoWebRspBO = null;
        if (null != selectUserInfoRspBO) {
            // BeanMapper runs only for a non-null result, so it never receives null here.
            selectUserInfoWebRspBO = BeanMapper.map(selectUserInfoRspBO,SelectUserInfoWebRspBO.class);
            // Set after the mapping so it overrides any orgName the mapping produced.
            selectUserInfoWebRspBO.setOrgName(selectUserInfoRspBO.getTitle());
        }

        return selectUserInfoWebRspBO;
    }
}
