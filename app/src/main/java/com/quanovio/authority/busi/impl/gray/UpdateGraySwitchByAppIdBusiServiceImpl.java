/*
 * Exposes one POST endpoint that updates gray-release switch records chosen by application id. The
 * JSON body is bound to a GraySwitchReqBO and passed unchanged to
 * GraySwitchMapper.updateGrayByAppId inside a transaction, and nothing is returned to the caller.
 */
package com.quanovio.authority.busi.impl.gray;

import com.quanovio.authority.dao.GraySwitchMapper;
import com.quanovio.authority.gray.bo.GraySwitchReqBO;
import com.quanovio.authority.gray.service.UpdateGraySwitchByAppIdBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 灰度发布实现类
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.gray.service.UpdateGraySwitchByAppIdBusiService")
public class UpdateGraySwitchByAppIdBusiServiceImpl implements UpdateGraySwitchByAppIdBusiService {
    private static final Logger log = LoggerFactory.getLogger(UpdateGraySwitchByAppIdBusiServiceImpl.class);
    @Autowired
    private GraySwitchMapper graySwitchMapper;

    /**
     * 根据应用id更新灰度开关
     */
    @Transactional
    @PostMapping("updateGarySwitch")
    public void updateGarySwitch(@RequestBody GraySwitchReqBO graySwitchReqBO) {
        // The whole request object goes to the mapper, so its statement decides which fields
        // select the rows and which supply new values. Because the method is void, any result from
        // this call is dropped.
        graySwitchMapper.updateGrayByAppId(graySwitchReqBO);
    }
}
