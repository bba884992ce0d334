/*
 * Exposes a POST endpoint with no request body that reads the main switch value from
 * GraySwitchMapper.selectMainSwitch and returns it in a SelectMainSwitchRspBO.
 */
package com.quanovio.authority.busi.impl.gray;

import com.quanovio.authority.dao.GraySwitchMapper;
import com.quanovio.authority.gray.bo.SelectMainSwitchRspBO;
import com.quanovio.authority.gray.service.SelectMainSwitchService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.gray.service.SelectMainSwitchService")
public class SelectMainSwitchServiceImpl implements SelectMainSwitchService {
    private static final Logger log = LoggerFactory.getLogger(SelectMainSwitchServiceImpl.class);

    @Autowired
    private GraySwitchMapper graySwitchMapper;

    @Override
    @PostMapping("selectMainSwitch")
    public SelectMainSwitchRspBO selectMainSwitch() {
        // The value is held as a primitive int and copied into mainSwitch without any check here
        // of its range.
        int i = graySwitchMapper.selectMainSwitch();
        SelectMainSwitchRspBO rspBO = new SelectMainSwitchRspBO();
        rspBO.setMainSwitch(i);
        return rspBO;
    }
}
