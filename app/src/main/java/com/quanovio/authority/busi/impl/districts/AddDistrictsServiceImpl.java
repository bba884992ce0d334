/*
 * Adds an administrative region and derives its level from its parent before the insert. A parent
 * code of "0" marks a top-level region at level 1. Any other parent is looked up by code, and the
 * new region gets the parent's level plus one. A duplicate key on insert becomes a business
 * exception.
 */
package com.quanovio.authority.busi.impl.districts;

import com.quanovio.authority.dao.SysAreaMapper;
import com.quanovio.authority.districts.bo.SysAreaReqBO;
import com.quanovio.authority.districts.bo.SysAreaRspBO;
import com.quanovio.authority.districts.service.AddDistrictsService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 添加行政区域
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.districts.service.AddDistrictsService")
public class AddDistrictsServiceImpl implements AddDistrictsService {
    private static final Logger log = LoggerFactory.getLogger(AddDistrictsServiceImpl.class);
    @Autowired
    private SysAreaMapper sysAreaMapper;

    @Override
    @Transactional
    @PostMapping("insert")
    public void insert(@RequestBody SysAreaReqBO sysAreaReqBO) {
        //行政级别id
        if ("0".equals(sysAreaReqBO.getParentRegionCode())) {
            // For example, parent "0" gives level 1, and a parent at level 2 gives level 3.
            sysAreaReqBO.setRegionLevel(1);
        } else {
            SysAreaRspBO sysAreaRspBO = sysAreaMapper.selectAreaByCode(sysAreaReqBO.getParentRegionCode());
            // When the parent code matches no region, the level stays as the request supplied it
            // and the insert still goes ahead.
            if (sysAreaRspBO != null) {
                sysAreaReqBO.setRegionLevel(sysAreaRspBO.getRegionLevel() + 1);
            }
        }
        try {
            sysAreaMapper.insert(sysAreaReqBO);
        }catch (DuplicateKeyException e){
            throw new ZTBusinessException("行政编码重复");
        }
    }
}
