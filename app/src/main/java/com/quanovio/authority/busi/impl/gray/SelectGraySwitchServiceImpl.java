/*
 * Exposes a POST endpoint that lists the gray switch records returned by
 * GraySwitchMapper.selectGraySwitchPage, each with its application name. BeanMapper maps every
 * record into a GraySwitchBO. The name of the application its applyId points to is added, and the
 * list is wrapped in a GraySwitchRspBO.
 */
package com.quanovio.authority.busi.impl.gray;

import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.dao.GraySwitchMapper;
import com.quanovio.authority.gray.bo.GraySwitchBO;
import com.quanovio.authority.gray.bo.GraySwitchRspBO;
import com.quanovio.authority.gray.service.SelectGraySwitchService;
import com.quanovio.authority.po.Application;
import com.quanovio.authority.po.GraySwitchPO;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.gray.service.SelectGraySwitchService")
public class SelectGraySwitchServiceImpl implements SelectGraySwitchService {
    private static final Logger log = LoggerFactory.getLogger(SelectGraySwitchServiceImpl.class);

    @Autowired
    private GraySwitchMapper graySwitchMapper;
    @Autowired
    private ApplicationMapper applicationMapper;


    @Override
    @PostMapping("selectGraySwitch")
    public GraySwitchRspBO selectGraySwitch() {
        List<GraySwitchPO> graySwitchPOList = graySwitchMapper.selectGraySwitchPage();
        // Each record costs one ApplicationMapper.selectByPrimaryKey lookup, so n switches mean n
        // extra queries. An empty record list yields an empty rspList.
        List<GraySwitchBO> graySwitchBOList = graySwitchPOList.stream().map(graySwitchPO -> {
            GraySwitchBO graySwitchRspBO = BeanMapper.map(graySwitchPO, GraySwitchBO.class);
            Application application = applicationMapper.selectByPrimaryKey(graySwitchPO.getApplyId());
            // When no application matches the applyId, the name stays as BeanMapper left it and
            // the switch is still returned.
            if (application != null) {
                graySwitchRspBO.setApplicationName(application.getApplicationName());
            }
            return graySwitchRspBO;
        }).collect(Collectors.toList());
        GraySwitchRspBO rspBO = new GraySwitchRspBO();
        rspBO.setRspList(graySwitchBOList);
        return rspBO;
    }
}
