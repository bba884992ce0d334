/*
 * Exposes a POST endpoint that lists the regions under a given parent region code. The parent code
 * is copied into a RegionNameListReqBO and handed to SelectRegionNameListService. Each returned
 * RegionNameRspBO is mapped into a web-facing RegionWebBO. The result is wrapped in a response
 * with code "0" and the message "成功" (success). The only state is the injected service; nothing is
 * kept between calls.
 */
package com.quanovio.authority.web.impl.districts;

import com.quanovio.authority.districts.bo.QryAreaByParentWebReqBO;
import com.quanovio.authority.districts.bo.QryAreaByParentWebRspBO;
import com.quanovio.authority.districts.bo.RegionNameListReqBO;
import com.quanovio.authority.districts.bo.RegionNameListRspBO;
import com.quanovio.authority.districts.bo.RegionNameRspBO;
import com.quanovio.authority.districts.bo.RegionWebBO;
import com.quanovio.authority.districts.service.QryAreaByParentWebService;
import com.quanovio.authority.districts.service.SelectRegionNameListService;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.districts.service.QryAreaByParentWebService")
public class QryAreaByParentWebServiceImpl implements QryAreaByParentWebService {

    private static final Logger log = LoggerFactory.getLogger(QryAreaByParentWebServiceImpl.class);

    /**
     * Backend lookup that does the actual region query; this class only adapts the request and
     * response types.
     */
    @Autowired
    private SelectRegionNameListService selectRegionNameListService;



    @PostMapping(value = "selectRegNameList")
    @Override
    public QryAreaByParentWebRspBO selectRegNameList(@RequestBody QryAreaByParentWebReqBO reqBO) {

        // Only the parent region code is carried over; no other field of the web request reaches
        // the service.
        RegionNameListReqBO regionNameListReqBO = new RegionNameListReqBO();

        regionNameListReqBO.setParentRegionCode(reqBO.getParentRegionCode());
        RegionNameListRspBO regionNameListRspBO = selectRegionNameListService.selectRegNameList(regionNameListReqBO);
        // This list is iterated directly below, so the service must return a non-null list here.
        List<RegionNameRspBO> regionNameListBO = regionNameListRspBO.getRegionNameListBO();

        // The list starts empty, so a parent with no children yields an empty list rather than
        // null. Regions are added in the order the service returned them.
        List<RegionWebBO> list = new LinkedList<>();
        for (RegionNameRspBO regionNameList : regionNameListBO) {
            // A new RegionWebBO is built per element, so the web response does not share objects
            // with the service response.
            RegionWebBO map = BeanMapper.map(regionNameList, RegionWebBO.class);
            list.add(map);
        }

        QryAreaByParentWebRspBO rspBO = new QryAreaByParentWebRspBO();

        rspBO.setRegionNameListBO(list);
        // Success is reported whenever the service call returns normally; failures can only
        // surface as exceptions thrown from the calls above.
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        return rspBO;
    }
}
