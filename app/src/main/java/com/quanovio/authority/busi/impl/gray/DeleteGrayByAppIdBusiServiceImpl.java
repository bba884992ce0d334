/*
 * Exposes one POST endpoint that passes the request's application id to
 * GraySwitchMapper.deleteGrayByAppId inside a transaction. Nothing else in the request is used and
 * nothing is returned.
 */
package com.quanovio.authority.busi.impl.gray;

import com.quanovio.authority.dao.GraySwitchMapper;
import com.quanovio.authority.gray.bo.DeleteGrayByAppIdReqBO;
import com.quanovio.authority.gray.service.DeleteGrayByAppIdBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.gray.service.DeleteGrayByAppIdBusiService")
public class DeleteGrayByAppIdBusiServiceImpl implements DeleteGrayByAppIdBusiService {
    private static final Logger log = LoggerFactory.getLogger(DeleteGrayByAppIdBusiServiceImpl.class);

    @Autowired
    private GraySwitchMapper graySwitchMapper;

    /**
     * 根据应用ID删除灰度开关
     *
     * @param deleteGrayByAppIdReqBO 应用Id
     */
    @Override
    @Transactional
    @PostMapping("deleteGrayByAppId")
    public void deleteGrayByAppId(@RequestBody DeleteGrayByAppIdReqBO deleteGrayByAppIdReqBO) {
        // The id is forwarded as it is, with no null check here. A runtime exception from the
        // delete rolls back the method's transaction.
        graySwitchMapper.deleteGrayByAppId(deleteGrayByAppIdReqBO.getApplicationId());
    }
}
