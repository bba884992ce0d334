/*
 * Returns one page of public user info over HTTP POST. A Page built from the request's page number
 * and size goes to userMapper.selectPublicUserInfo together with the request itself. The rows
 * returned are wrapped in an RspPage, and the total record count and page count are read back from
 * that Page object.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectPublicUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectPublicUserInfoRspBO;
import com.quanovio.authority.user.service.SelectPublicUserInfoService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 查询公共用户信息列表服务
 */
@RestController
@RequestMapping(value = {"AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectPublicUserInfoService"})
public class SelectPublicUserInfoServiceImpl implements SelectPublicUserInfoService {

    private static final Logger log = LoggerFactory.getLogger(SelectPublicUserInfoServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @PostMapping("selectPublicUserInfo")
    public RspPage<SelectPublicUserInfoRspBO> selectPublicUserInfo(@RequestBody SelectPublicUserInfoReqBO reqBO) {
        // The same Page instance is passed to the mapper, and its totals are read afterwards. The
        // query must therefore run before those totals are read.
        Page page = new Page(reqBO.getPageNo(),reqBO.getPageSize());

        List<SelectPublicUserInfoRspBO> publicUserInfoRspBOS = userMapper.selectPublicUserInfo(reqBO, page);

        RspPage<SelectPublicUserInfoRspBO> rspPage = new RspPage<>();
        rspPage.setRows(publicUserInfoRspBOS);
        // The page number is echoed from the request rather than taken from the Page object.
        rspPage.setPageNo(reqBO.getPageNo());
        // Both totals come from the Page after the query. Reading them any earlier would miss what
        // the query set.
        rspPage.setRecordsTotal(page.getTotalCount());
        rspPage.setTotal(page.getTotalPages());
        return rspPage;
    }
}
