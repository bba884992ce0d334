/*
 * Exposes a POST endpoint that inserts a gray switch record from the request body and returns the
 * int produced by GraySwitchMapper.insertGraySwitch. A request with no switchId is rejected first,
 * and the check and the insert run in one transaction.
 */
package com.quanovio.authority.busi.impl.gray;

import com.quanovio.authority.dao.GraySwitchMapper;
import com.quanovio.authority.gray.bo.GraySwitchReqBO;
import com.quanovio.authority.gray.service.InsertGraySwitchService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.gray.service.InsertGraySwitchService")
public class InsertGraySwitchServiceImpl implements InsertGraySwitchService {
    private static final Logger log = LoggerFactory.getLogger(InsertGraySwitchServiceImpl.class);

    @Autowired
    private GraySwitchMapper graySwitchMapper;

    @Override
    @Transactional
    @PostMapping("InsertGraySwitchService")
    public int InsertGraySwitchService(@RequestBody GraySwitchReqBO graySwitchReqBO) {
        // The switchId check comes before any write, so a request without it fails with
        // ZTBusinessException and nothing is inserted.
        if (graySwitchReqBO.getSwitchId() == null) {
            throw new ZTBusinessException("入参switchId不能为空");
        }
        // The mapper's int is returned to the caller unchanged as the endpoint's response.
        return graySwitchMapper.insertGraySwitch(graySwitchReqBO);
    }
}
