/*
 * Deletes administrative regions by id and detaches organizations from them, all in one
 * transaction. The ids are first resolved to region records. For each record, the region is
 * updated by id through deleteState, and organizations holding its region code have that code
 * cleared.
 */
package com.quanovio.authority.busi.impl.districts;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SysAreaMapper;
import com.quanovio.authority.districts.bo.SysAreaRspBO;
import com.quanovio.authority.districts.service.DeleteDistrictsService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 根据行政区域Id删除行政区域
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.districts.service.DeleteDistrictsService")
public class DeleteDistrictsServiceImpl implements DeleteDistrictsService {
    private static final Logger log = LoggerFactory.getLogger(DeleteDistrictsServiceImpl.class);
    @Autowired
    private SysAreaMapper sysAreaMapper;
    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    @Transactional
    @PostMapping("delete")
    public void delete(@RequestBody List<Integer> ids) {
        // Ids with no matching region produce no record and are skipped. The region code needed
        // for the organization update is available only from these loaded records.
        List<SysAreaRspBO> areaList = sysAreaMapper.getList(ids);
        for(SysAreaRspBO bo : areaList){
            // Both updates for a region run in the same loop pass, so an unchecked exception in
            // either one rolls back all earlier passes as well.
            sysAreaMapper.deleteState(bo.getId());
            organizationMapper.updateRegionCodeNull(bo.getRegionCode());
        }
    }
}
