/*
 * Lists the users that match up to four request filters, which are passed to the mapper as one
 * map, and wraps the list in a response without changing it.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.SelectUserListByCondReqBO;
import com.quanovio.authority.user.bo.SelectUserListByCondRspBO;
import com.quanovio.authority.user.service.SelectUserListByCondService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserListByCondService")
public class SelectUserListByCondServiceImpl implements SelectUserListByCondService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserListByCondServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @PostMapping("selectUserListByCond")
    public SelectUserListByCondRspBO selectUserListByCond(@RequestBody SelectUserListByCondReqBO selectUserListByCondReqBO) {
        // Every key is put even when its request value is null, so the map always holds the same
        // four keys. How a null filter is treated is left to the mapper's query, and renaming a
        // key changes the name under which the mapper receives the value.
        Map<String, Object> condition = new HashMap<>();
        condition.put("tenantId", selectUserListByCondReqBO.getTenantId());
        condition.put("orgTreePath", selectUserListByCondReqBO.getOrgTreePath());
        condition.put("loginName", selectUserListByCondReqBO.getLoginName());
        condition.put("nameWeb", selectUserListByCondReqBO.getNameWeb());
        List<SelectUserInfoRspBO> userPOS = userMapper.selectByCondition(condition);
        SelectUserListByCondRspBO selectUserListByCondRspBO = new SelectUserListByCondRspBO();
        // The mapper's list is set as it is, with no check for null or empty.
        selectUserListByCondRspBO.setUserInfoRspBOS(userPOS);
        return selectUserListByCondRspBO;
    }
}
