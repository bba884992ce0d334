/*
 * Looks up users by a collection of user IDs and returns their info in a response object. A null
 * or empty result leaves the response's list unset, rather than setting an empty list or throwing
 * an exception. Callers must therefore handle an unset list.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectByUserIdsWebReqBO;
import com.quanovio.authority.user.bo.SelectByUserIdsWebRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebBO;
import com.quanovio.authority.user.service.SelectByUserIdsWebService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户ID集合查询用户信息服务实现类
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectByUserIdsWebService")
public class SelectByUserIdsWebServiceImpl implements SelectByUserIdsWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectByUserIdsWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Override
    @PostMapping("selectUserInfoByIds")
    public SelectByUserIdsWebRspBO selectUserInfoByIds(@RequestBody SelectByUserIdsWebReqBO reqBO) {
        // The ID collection goes straight to the mapper, and an empty or null collection is not
        // checked here.
        List<SelectUserInfoWebBO> userInfoBOS = userMapper.selectUserInfoByIds(reqBO.getUserIds());
        SelectByUserIdsWebRspBO rspBO = new SelectByUserIdsWebRspBO();
        // Only a non-empty result is set; with no matches, the response keeps its default list
        // value.
        if (userInfoBOS != null && userInfoBOS.size() > 0) {
            rspBO.setUserInfoList(userInfoBOS);
        }
        return rspBO;
    }
}
