/*
 * Pages users matched by name and login name. The request's page number and size build a Page, the
 * mapper returns the current page of rows, and the response reads its totals from that same Page
 * object. Reading the totals only after the mapper call matters, because that call is what
 * receives the Page.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectByNameOrLogNameWebReqBO;
import com.quanovio.authority.user.bo.SelectByNameOrLogNameWebRspBO;
import com.quanovio.authority.user.service.SelectByNameOrLogNameWebService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.db.Page;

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

/**
 * 根据登录名或用户名(模糊条件)查询用户对外服务
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectByNameOrLogNameWebService")
public class SelectByNameOrLogNameWebServiceImpl implements SelectByNameOrLogNameWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectByNameOrLogNameWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Override
    @PostMapping("selectUser")
    public RspPage<SelectByNameOrLogNameWebRspBO> selectUser(@RequestBody SelectByNameOrLogNameWebReqBO reqBO) {
        // The page is built from the raw request values, and a missing page number or size is not
        // defaulted here.
        Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        //按用户名、登录名分页查询用户
        Map<String,Object> map = new HashMap<>();
        map.put("name",reqBO.getReqName());
        map.put("loginName",reqBO.getLoginName());
        List<SelectByNameOrLogNameWebRspBO> selectUserBOS = userMapper.selectByNameOrLogName(map, page);

        RspPage<SelectByNameOrLogNameWebRspBO> rspPage = new RspPage();
        // The page number is echoed from the request, not read back from the Page.
        rspPage.setPageNo(reqBO.getPageNo());
        // total takes the number of pages, while recordsTotal takes the number of matching rows.
        rspPage.setTotal(page.getTotalPages());
        rspPage.setRecordsTotal(page.getTotalCount());
        rspPage.setRows(selectUserBOS);
        return rspPage;
    }
}
