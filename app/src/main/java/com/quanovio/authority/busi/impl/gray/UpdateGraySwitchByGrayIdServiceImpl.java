/*
 * Exposes one POST endpoint that updates a gray-release switch chosen by its gray id and returns
 * the mapper's integer result. The request body is passed unchanged to
 * GraySwitchMapper.UpdateGraySwitchByGrayId inside a transaction.
 */
package com.quanovio.authority.busi.impl.gray;

import com.quanovio.authority.dao.GraySwitchMapper;
import com.quanovio.authority.gray.bo.GraySwitchReqBO;
import com.quanovio.authority.gray.service.UpdateGraySwitchByGrayIdService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 更新灰度发布开关状态
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.gray.service.UpdateGraySwitchByGrayIdService")
public class UpdateGraySwitchByGrayIdServiceImpl implements UpdateGraySwitchByGrayIdService {
    private static final Logger log = LoggerFactory.getLogger(UpdateGraySwitchByGrayIdServiceImpl.class);
    @Autowired
    private GraySwitchMapper graySwitchMapper;

    @Transactional
    @PostMapping("updateGraySwitchByGrayId")
    public int updateGraySwitchByGrayId(@RequestBody GraySwitchReqBO graySwitchReqBO) {
        // The int from the mapper becomes the response body unchanged. Because of @Transactional,
        // a runtime exception thrown by the update rolls the transaction back instead of
        // committing it.
        return graySwitchMapper.UpdateGraySwitchByGrayId(graySwitchReqBO);
    }


}
