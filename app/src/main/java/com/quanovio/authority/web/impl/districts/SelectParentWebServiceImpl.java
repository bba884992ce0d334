/*
 * Collects a region's ancestors. The first mapper call loads the starting region, and each loop
 * step loads the next region from the one before. The loop stops at a region whose parent code is
 * "0" or when a lookup returns null. The list holds the regions the loop found, in the order
 * found, and not the starting region.
 */
package com.quanovio.authority.web.impl.districts;

import com.quanovio.authority.dao.SysAreaMapper;
import com.quanovio.authority.districts.bo.SysAreaWebBO;
import com.quanovio.authority.districts.service.SelectParentWebService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.districts.service.SelectParentWebService")
public class SelectParentWebServiceImpl implements SelectParentWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectParentWebServiceImpl.class);



    private static final Logger logger = LoggerFactory.getLogger(SelectParentWebServiceImpl.class);

    @Autowired
    private SysAreaMapper sysAreaMapper;

    @PostMapping(value = "selectParentAll")
    @Override
    public List<SysAreaWebBO> selectParentAll(@RequestBody SysAreaWebBO sysAreaWebBO) {
        List<SysAreaWebBO> sysAreaWebBOS = new ArrayList<SysAreaWebBO>();
        SysAreaWebBO sysAreaWebBO1 = sysAreaMapper.selectParentWeb(sysAreaWebBO);

        // If the starting region's parent code is already "0", the list stays empty.
        while (sysAreaWebBO1 != null && !sysAreaWebBO1.getParentRegionCode().equals("0")){     //父级编码为0时结束
            sysAreaWebBO1 = sysAreaMapper.selectParentAllWeb(sysAreaWebBO1);
            // A null lookup is not added and ends the loop.
            if (sysAreaWebBO1 != null) {
                sysAreaWebBOS.add(sysAreaWebBO1);
            }
        }

        return sysAreaWebBOS;
    }
}
