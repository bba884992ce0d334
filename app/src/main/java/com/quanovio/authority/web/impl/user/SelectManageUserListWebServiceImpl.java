/*
 * Serves a POST endpoint that lists users of one fixed user type. It puts the request's
 * organisation id, name and login name into a parameter map and adds a type list with one element.
 * It passes the map to UserMapper.selectUserWebList and wraps the returned rows in the response
 * object unchanged.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectManageUserListWebReqBO;
import com.quanovio.authority.user.bo.SelectManageUserListWebRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebBO;
import com.quanovio.authority.user.service.SelectManageUserListWebService;

import java.util.HashMap;
import java.util.LinkedList;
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
@RequestMapping(
        path = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectManageUserListWebService"
)
public class SelectManageUserListWebServiceImpl implements SelectManageUserListWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectManageUserListWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @PostMapping(path = "selectManageUserList")
    @Override
    public SelectManageUserListWebRspBO selectManageUserList(@RequestBody SelectManageUserListWebReqBO selectManageUserListWebReqBO) {
        // The keys must match the names the mapper's query reads. A HashMap accepts null values,
        // so request fields that are absent are passed on as null rather than left out.
        Map<String, Object> param = new HashMap<>();
        param.put("orgId", selectManageUserListWebReqBO.getOrgId());
        param.put("name", selectManageUserListWebReqBO.getName());
        param.put("loginName",selectManageUserListWebReqBO.getLoginName());
        // The type filter is always this one value, so the caller cannot ask for other user types.
        // To include another type, add another element here.
        List<String> typeList = new LinkedList<>();
        typeList.add("auth:default:manage");
        param.put("typeList", typeList);
        List<SelectUserInfoWebBO> selectUserInfoWebBOS = userMapper.selectUserWebList(param);
        SelectManageUserListWebRspBO manageUserListWebRspBO = new SelectManageUserListWebRspBO();
        manageUserListWebRspBO.setSelectUserInfoWebBOS(selectUserInfoWebBOS);
        return manageUserListWebRspBO;
    }
}
