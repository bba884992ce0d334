/*
 * Returns one page of roles filtered by role name and the request's tenant name. A Page built from
 * the request's page number and size goes to the mapper, and its totals are copied into the
 * RspPage along with the rows. Any exception is turned into code "1" with a fixed message on the
 * same response object.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.role.bo.SearchRolesRspBO;
import com.quanovio.authority.role.bo.SelectRolesPageReqBO;
import com.quanovio.authority.role.service.SelectOverAllRolesPageService;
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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectOverAllRolesPageService")
public class SelectOverAllRolesPageServiceImpl implements SelectOverAllRolesPageService {
    private static final Logger log = LoggerFactory.getLogger(SelectOverAllRolesPageServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;


    @Override
    @PostMapping("selectOverAllRolesPage")
    public RspPage<SearchRolesRspBO> selectOverAllRolesPage(@RequestBody SelectRolesPageReqBO managerRolesPageReqBO){
        Page page = new Page(managerRolesPageReqBO.getPageNo(), managerRolesPageReqBO.getPageSize());

        // Created before the try, so the catch block always has a response to mark with the error
        // code.
        RspPage<SearchRolesRspBO> rspPage = new RspPage<>();

        try {
            // The query runs before any field is set, so a failure here leaves the page number,
            // totals and rows unset in the error response.
            List<SearchRolesRspBO> maps = roleMapper.selectOverAllRolesPage(managerRolesPageReqBO.getRoleName(), managerRolesPageReqBO.getTenantNameReq(), page);

            rspPage.setPageNo(managerRolesPageReqBO.getPageNo());
            // Total count and page total come from the Page passed to the query, not from the size
            // of the returned list.
            rspPage.setRecordsTotal(page.getTotalCount());
            rspPage.setRows(maps);
            rspPage.setTotal(page.getTotalPages());
      }catch (Exception e){
            rspPage.setCode("1");
            rspPage.setMessage("系统异常");
       }

        return rspPage;
    }
}
