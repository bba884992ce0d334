/*
 * Exposes a POST endpoint with no request body that returns the Boolean from
 * GraySwitchMapper.getSeitchStatus. It runs without a transaction and writes nothing.
 */
package com.quanovio.authority.busi.impl.gray;

import com.quanovio.authority.dao.GraySwitchMapper;
import com.quanovio.authority.gray.service.GetSeitchStatusService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.gray.service.GetSeitchStatusService")
public class GetSeitchStatusServiceImpl implements GetSeitchStatusService {
    private static final Logger log = LoggerFactory.getLogger(GetSeitchStatusServiceImpl.class);

    @Autowired
    private GraySwitchMapper graySwitchMapper;

    @Override
    @PostMapping("getSeitchStatus")
    public Boolean getSeitchStatus() {
        // The mapper's Boolean is returned unchanged, so a null from it reaches the caller as null
        // rather than false.
        return graySwitchMapper.getSeitchStatus();
    }
}
