/*
 * Exposes a POST endpoint that takes a switch id from the request body and passes it to
 * GraySwitchMapper.startGraySwitchBySwitchId inside a transaction, returning nothing.
 * StopGraySwitchServiceImpl has the same shape around the stop call.
 */
package com.quanovio.authority.busi.impl.gray;

import com.quanovio.authority.dao.GraySwitchMapper;
import com.quanovio.authority.gray.bo.GraySwitchIdReqBO;
import com.quanovio.authority.gray.service.StartGraySwitchService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.gray.service.StartGraySwitchService")
public class StartGraySwitchServiceImpl implements StartGraySwitchService {
    private static final Logger log = LoggerFactory.getLogger(StartGraySwitchServiceImpl.class);

    @Autowired
    private GraySwitchMapper graySwitchMapper;

    @Override
    @Transactional
    @PostMapping("startGraySwitchBySwitchId")
    public void startGraySwitchBySwitchId(@RequestBody GraySwitchIdReqBO graySwitchIdReqBO) {
        // The switchId is forwarded with no null check, unlike the insert endpoint. A runtime
        // exception from the mapper rolls the change back.
        graySwitchMapper.startGraySwitchBySwitchId(graySwitchIdReqBO.getSwitchId());
    }
}
