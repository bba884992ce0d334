/*
 * Exposes a POST endpoint that returns one page of users who hold gray grants, filtered by the
 * request body. It builds a Page from the requested page number and size and passes it with the
 * request to GraySwitchMapper.selectGrayGrantUsers. The returned rows and the Page's totals are
 * then copied into an RspPage.
 */
package com.quanovio.authority.busi.impl.gray;

import com.quanovio.authority.dao.GraySwitchMapper;
import com.quanovio.authority.gray.bo.SelectGrayGrantUsersReqBO;
import com.quanovio.authority.gray.service.SelectGrayGrantUsersService;
import com.quanovio.authority.user.bo.SelectUserInfoSearchRspBO;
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

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.gray.service.SelectGrayGrantUsersService")
public class SelectGrayGrantUsersServiceImpl implements SelectGrayGrantUsersService {
    private static final Logger log = LoggerFactory.getLogger(SelectGrayGrantUsersServiceImpl.class);

    @Autowired
    private GraySwitchMapper graySwitchMapper;

    @Override
    @PostMapping("selectGrayGrantUsers")
    public RspPage<SelectUserInfoSearchRspBO> selectGrayGrantUsers(@RequestBody SelectGrayGrantUsersReqBO selectGrayGrantUsersReqBO) {
        // The same Page object is handed to the query, and its total count and page count are read
        // only after that call returns.
        Page page = new Page(selectGrayGrantUsersReqBO.getPageNo(), selectGrayGrantUsersReqBO.getPageSize());
        List<SelectUserInfoSearchRspBO> selectUserInfoSearchRspBOS = graySwitchMapper.selectGrayGrantUsers(selectGrayGrantUsersReqBO, page);
        RspPage<SelectUserInfoSearchRspBO> rspBORspPage = new RspPage();
        rspBORspPage.setRows(selectUserInfoSearchRspBOS);
        // recordsTotal takes the total record count and total takes the number of pages, both from
        // page. pageNo is echoed from the request rather than read from page.
        rspBORspPage.setRecordsTotal(page.getTotalCount());
        rspBORspPage.setPageNo(selectGrayGrantUsersReqBO.getPageNo());
        rspBORspPage.setTotal(page.getTotalPages());
        return rspBORspPage;
    }

}
