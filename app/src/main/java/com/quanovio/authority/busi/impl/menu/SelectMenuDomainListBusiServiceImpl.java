/*
 * Serves a POST endpoint that reads the menu domains through MenuMapper and returns them as
 * SelectMenuDomainBo objects. The request body is accepted, but none of its fields are read.
 */
package com.quanovio.authority.busi.impl.menu;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.SelectMenuDomainBo;
import com.quanovio.authority.menu.bo.SelectMenuDomainListReqBO;
import com.quanovio.authority.menu.bo.SelectMenuDomainListRspBO;
import com.quanovio.authority.menu.service.SelectMenuDomainListBusiService;
import com.quanovio.authority.po.SysMenuDomainPo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelectMenuDomainListBusiService")
public class SelectMenuDomainListBusiServiceImpl implements SelectMenuDomainListBusiService {
    private static final Logger log = LoggerFactory.getLogger(SelectMenuDomainListBusiServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;


    @Override
    @PostMapping("getMenuDomainList")
    public SelectMenuDomainListRspBO getMenuDomainList(@RequestBody SelectMenuDomainListReqBO reqBO) {

        SysMenuDomainPo po = new SysMenuDomainPo();
        // An empty SysMenuDomainPo is handed to getDomainList as the query object, so no value
        // from the request narrows the lookup.
        List<SysMenuDomainPo> domainList = menuMapper.getDomainList(po);
        SelectMenuDomainListRspBO rspBO = new SelectMenuDomainListRspBO();
        // Starts as an empty list so that a null or empty query result still yields an empty
        // menuDomainList in the response rather than null.
        List<SelectMenuDomainBo> menuDomainList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(domainList)){
            // Converts by serializing the persistence objects to JSON with fastjson and parsing
            // the text back, so values carry over by matching property names.
            menuDomainList = JSON.parseArray(JSON.toJSONString(domainList),SelectMenuDomainBo.class);
        }
        rspBO.setMenuDomainList(menuDomainList);

        return rspBO;
    }

}
