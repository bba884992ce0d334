/*
 * Returns one administrative region by id, together with its parent's name. The region is loaded
 * and mapped into the response. Unless its parent code is "0", the parent is then looked up by
 * code so its name can be added.
 */
package com.quanovio.authority.busi.impl.districts;

import com.quanovio.authority.dao.SysAreaMapper;
import com.quanovio.authority.districts.bo.SelectDistrictByIdReqBO;
import com.quanovio.authority.districts.bo.SelectDistrictByIdRspBO;
import com.quanovio.authority.districts.bo.SysAreaRspBO;
import com.quanovio.authority.districts.bo.SysAreaWebBO;
import com.quanovio.authority.districts.service.SelectDistrictByIdService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.districts.service.SelectDistrictByIdService")
public class SelectDistrictByIdServiceImpl implements SelectDistrictByIdService {
    private static final Logger log = LoggerFactory.getLogger(SelectDistrictByIdServiceImpl.class);

    @Autowired
    private SysAreaMapper sysAreaMapper;

    @Override
    @PostMapping("selectDistrict")
    public SelectDistrictByIdRspBO selectDistrict(@RequestBody SelectDistrictByIdReqBO districtReqBO) {

        SysAreaWebBO sysAreaWebBO=sysAreaMapper.selectById(districtReqBO.getId());
        // When the id matches nothing, this empty response is returned, so callers get an object
        // with unset fields rather than null.
        SelectDistrictByIdRspBO rspBO=new SelectDistrictByIdRspBO();
        if(sysAreaWebBO!=null){
            // This replaces the empty response with a new mapped instance; the earlier object is
            // kept only when no region is found.
            rspBO= BeanMapper.map(sysAreaWebBO,SelectDistrictByIdRspBO.class);
            // A top-level region, with parent code "0", has no parent row to read, so
            // parentRegionName keeps whatever the mapping gave it.
            if(!("0".equals(sysAreaWebBO.getParentRegionCode()))){
                SysAreaRspBO sysAreaRspBO=sysAreaMapper.selectAreaByCode(sysAreaWebBO.getParentRegionCode());
                // An unknown parent code leaves the name unset instead of failing.
                if(sysAreaRspBO!=null){
                    rspBO.setParentRegionName(sysAreaRspBO.getRegionName());
                }
            }
        }
        return rspBO;
    }
}
