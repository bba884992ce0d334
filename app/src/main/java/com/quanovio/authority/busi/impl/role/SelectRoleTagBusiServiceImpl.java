/*
 * Serves a paged search over role tags. The request is turned into a RoleTagPO filter, and a Page
 * built from the requested page number and size is passed with it to the mapper. Each returned
 * RoleTagPO is converted into a RoleTagBO with string ids. Totals and the current page number are
 * then read back from that same Page object after the query.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleTagMapper;
import com.quanovio.authority.po.RoleTagPO;
import com.quanovio.authority.role.bo.RoleTagBO;
import com.quanovio.authority.role.bo.SelectRoleTagPageReqBO;
import com.quanovio.authority.role.bo.SelectRoleTagPageRspBO;
import com.quanovio.authority.role.service.SelectRoleTagBusiService;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectRoleTagBusiService")
public class SelectRoleTagBusiServiceImpl  implements SelectRoleTagBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectRoleTagBusiServiceImpl.class);

    @Autowired
    private RoleTagMapper roleTagMapper;

    @Override
    @PostMapping("page")
    public SelectRoleTagPageRspBO page(@RequestBody SelectRoleTagPageReqBO reqBO) {

        SelectRoleTagPageRspBO rspBO = new SelectRoleTagPageRspBO();

        RoleTagPO roleTagPO = buildSelectRoleTagPO(reqBO);

        // The same Page instance is handed to the mapper and read again afterwards, so it must not
        // be replaced between the query and the totals set below.
        Page<RoleTagPO> page = new Page<>(reqBO.getPageNo(),reqBO.getPageSize());

        List<RoleTagPO> roleTagPOS = roleTagMapper.selectPageBySpecial(roleTagPO,page);

        // With no rows, the response reports zero records, zero pages and page 1 whatever page was
        // requested, and rows is never set.
        if(CollectionUtils.isEmpty(roleTagPOS)){
            rspBO.setRecordsTotal(0);
            rspBO.setPageNo(1);
            rspBO.setTotal(0);
            return rspBO;
        }

        List<RoleTagBO> roleTagBOS = new ArrayList<>();

        for (RoleTagPO itemPO:roleTagPOS) {
            roleTagBOS.add(bulidRoleTagBO(itemPO));
        }

        rspBO.setRows(roleTagBOS);
        // recordsTotal takes the overall row count and total takes the page count, both as held by
        // the Page after the query.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        return rspBO;
    }

    private RoleTagPO buildSelectRoleTagPO(SelectRoleTagPageReqBO reqBO){
        RoleTagPO roleTagPO = new RoleTagPO();
        // tagId arrives as a string and is parsed only when it is non-null and non-empty, so an
        // absent id leaves the filter unset, while a non-numeric value throws
        // NumberFormatException.
        if(!StringUtils.isEmpty(reqBO.getTagId())){
            roleTagPO.setTagId(Long.parseLong(reqBO.getTagId()));
        }
        roleTagPO.setTagName(reqBO.getTagName());
        roleTagPO.setTagCode(reqBO.getTagCode());
        roleTagPO.setOrgId(reqBO.getOrgId());
        roleTagPO.setTenantId(reqBO.getTenantId());
        roleTagPO.setTagType(reqBO.getTagType());
        return roleTagPO;
    }

    /**
     * Converts the numeric orgId and tagId to strings for the BO and copies the other fields
     * unchanged.
     */
    private RoleTagBO bulidRoleTagBO(RoleTagPO po){
        RoleTagBO bo = new RoleTagBO();
        bo.setOrgId(po.getOrgId().toString());
        bo.setTagId(po.getTagId().toString());
        bo.setTagName(po.getTagName());
        bo.setTagCode(po.getTagCode());
        bo.setTenantId(po.getTenantId());
        bo.setStatus(po.getStatus());
        bo.setTagType(po.getTagType());
        return bo;
    }
}
