/*
 * Updates one administrative region record over an HTTP POST and carries a changed region code
 * over to the organizations that use it. The method derives the region level from the parent
 * region and confirms that the target row exists. It then writes the region row and rewrites
 * organization region codes from the old value to the new one. A duplicate-key failure becomes a
 * business error.
 */
package com.quanovio.authority.busi.impl.districts;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SysAreaMapper;
import com.quanovio.authority.districts.bo.SysAreaReqBO;
import com.quanovio.authority.districts.bo.SysAreaRspBO;
import com.quanovio.authority.districts.bo.SysAreaWebBO;
import com.quanovio.authority.districts.service.UpdateDistrictsService;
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

@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/" + "com.quanovio.authority.districts.service.UpdateDistrictsService")
public class UpdateDistrictsServiceImpl implements UpdateDistrictsService {

    private static final Logger log = LoggerFactory.getLogger(UpdateDistrictsServiceImpl.class);

    @Autowired
    private SysAreaMapper sysAreaMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Transactional
    @PostMapping(value = "update")
    @Override
    public void update(@RequestBody SysAreaReqBO sysAreaReqBO) throws ZTBusinessException {
        // A parent code of "0" marks a top-level region, so the level is fixed at 1. Otherwise the
        // level is one deeper than the parent's: a parent at level 2 gives 3.
        if ("0".equals(sysAreaReqBO.getParentRegionCode())) {
            sysAreaReqBO.setRegionLevel(1);
        } else {
            SysAreaRspBO sysAreaRspBO = sysAreaMapper.selectAreaByCode(sysAreaReqBO.getParentRegionCode());
            // When the parent code matches no region, the level keeps whatever value the request
            // carried.
            if (sysAreaRspBO != null) {
                sysAreaReqBO.setRegionLevel(sysAreaRspBO.getRegionLevel() + 1);
            }
        }
        // 获取要修改的行政区划信息
        SysAreaWebBO sysAreaWebBO = sysAreaMapper.selectById(sysAreaReqBO.getId());
        // The existing row is read before the update so that its old region code is still
        // available for the organization update below. Reading it after the update would return
        // the new code.
        if (sysAreaWebBO == null) {
            throw new ZTBusinessException("行政区划不存在");
        }

        try {
            // 修改行政区划
            sysAreaMapper.updateByPrimaryKey(sysAreaReqBO);
            // 修改部门
            organizationMapper.updateRegionCode(sysAreaReqBO.getRegionCode(), sysAreaWebBO.getRegionCode());
        } catch (DuplicateKeyException e) {
            // A duplicate key from either write, such as a region code already held by another
            // row, is reported as a duplicated-code business error instead of the raw database
            // exception.
            throw new ZTBusinessException("行政编码重复");
        }

    }
}
