/*
 * Lists the regions directly below a parent region code and marks each with whether it has
 * subregions. The children of the requested code are loaded first. Each child's own code is then
 * queried the same way, and only whether that result is empty is kept, as isParent. The flags are
 * set on the loaded objects in place and that list is returned, so N children cost N+1 queries.
 */
package com.quanovio.authority.busi.impl.districts;

import com.quanovio.authority.dao.SysAreaMapper;
import com.quanovio.authority.districts.bo.RegionNameListReqBO;
import com.quanovio.authority.districts.bo.RegionNameListRspBO;
import com.quanovio.authority.districts.bo.RegionNameRspBO;
import com.quanovio.authority.districts.service.SelectRegionNameListService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.districts.service.SelectRegionNameListService")
public class SelectRegionNameListServiceImpl implements SelectRegionNameListService {
    private static final Logger log = LoggerFactory.getLogger(SelectRegionNameListServiceImpl.class);
    @Autowired
    private SysAreaMapper sysAreaMapper;

    @Override
    @PostMapping("selectRegNameList")
    public RegionNameListRspBO selectRegNameList(@RequestBody RegionNameListReqBO regionNameListReqBO) {
        List<RegionNameRspBO> regionNameRspBOS=sysAreaMapper.selectByParentCode(regionNameListReqBO.getParentRegionCode());
        RegionNameListRspBO rspBO=new RegionNameListRspBO();
        // A null result skips the flagging and goes into the response as null.
        if(regionNameRspBOS!=null){
            for(RegionNameRspBO regionNameRspBO:regionNameRspBOS){
                List<RegionNameRspBO> regionName=sysAreaMapper.selectByParentCode(regionNameRspBO.getRegionCode());
                //isParent: 0 有下级区域, 1 无下级区域
                if(regionName!=null&&regionName.size()>0){
                    regionNameRspBO.setIsParent(0);
                }else {
                    regionNameRspBO.setIsParent(1);
                }
            }
        }
        rspBO.setRegionNameListBO(regionNameRspBOS);
        return rspBO;
    }
}
