/*
 * Rewrites which users are assigned to one configuration. It deletes the config's existing links
 * within the request's organization, then inserts one link for each listed user, all in a single
 * transaction.
 */
package com.quanovio.authority.busi.impl.config;

import com.quanovio.authority.config.bo.UpdateInfoByConfigReqBO;
import com.quanovio.authority.config.service.UpdateConfigInfoService;
import com.quanovio.authority.dao.ConfigInfoMapper;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UpdateConfigInfoServiceImpl implements UpdateConfigInfoService {

    @Autowired
    ConfigInfoMapper configInfoMapper;

    /**
     * Any exception rolls back the delete and the inserts together, so a failed insert leaves the
     * previous assignments in place.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateConfigInfoByShopId(UpdateInfoByConfigReqBO updateInfoByConfigReqBO) {
        List<Long> userList =updateInfoByConfigReqBO.getUserId();
        // Replace the existing user assignments for this config within the org
        configInfoMapper.deleteUserConfig(updateInfoByConfigReqBO.getConfigId(),updateInfoByConfigReqBO.getOrgId());
        // A null or empty user list leaves the config with no users after the delete.
        if (!CollectionUtils.isEmpty(userList)) {
            for(Long userInfo:userList) {
                configInfoMapper.insertUserConfig(updateInfoByConfigReqBO.getConfigId(), userInfo);
            }
        }
    }
}
