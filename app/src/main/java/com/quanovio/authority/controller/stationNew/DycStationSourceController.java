/*
 * Exposes station source records over HTTP under /station/dyc/ with four endpoints: a page query,
 * a save, a delete and a business select. Every handler hands the JSON request body to one remote
 * service and returns that service's response as given. No state is shared beyond the four service
 * proxies.
 */
package com.quanovio.authority.controller.stationNew;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.stationNew.bo.DycStationSourceDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceDeleteRspBO;
import com.quanovio.authority.stationNew.bo.DycStationSourcePageSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourcePageSelectRspBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceSaveRspBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceSelectRspBO;
import com.quanovio.authority.stationNew.service.DycStationSourceBusiSaveService;
import com.quanovio.authority.stationNew.service.DycStationSourceDeleteService;
import com.quanovio.authority.stationNew.service.DycStationSourcePageSelectService;
import com.quanovio.authority.stationNew.service.DycStationSourceSelectService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * This prefix is shared with the station and station business controllers. The short paths /save
 * and /delete here therefore occupy /station/dyc/save and /station/dyc/delete for all three
 * controllers. A generic save or delete added to either of the others would clash at startup.
 */
@RestController
@RequestMapping(value = "/station/dyc/", method = {RequestMethod.GET, RequestMethod.POST})
public class DycStationSourceController {
    // Bound to the remote provider published under version 2.0.0 and group UMC_GROUP_DEV, the same
    // pair used by the three fields below.
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationSourcePageSelectService dycStationSourcePageSelectService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationSourceBusiSaveService dycStationSourceBusiSaveService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationSourceDeleteService dycStationSourceDeleteService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationSourceSelectService dycStationSourceSelectService;

    @RequestMapping("/selectSourcePage")
    @BusiResponseBody
    public DycStationSourcePageSelectRspBO selectStationSourcePage(@RequestBody DycStationSourcePageSelectReqBO selectStationSourcePageReqBO) {
        return dycStationSourcePageSelectService.selectStationSourcePage(selectStationSourcePageReqBO);
    }

    @RequestMapping("/save")
    @BusiResponseBody
    public DycStationSourceSaveRspBO saveStationSource(@RequestBody DycStationSourceSaveReqBO saveStationSourceReqBO) {
        return dycStationSourceBusiSaveService.saveStationSource(saveStationSourceReqBO);
    }

    @RequestMapping("/delete")
    @BusiResponseBody
    public DycStationSourceDeleteRspBO deleteStationSource(@RequestBody DycStationSourceDeleteReqBO selectStationSourcePageReqBO) {
        // Forwards the delete request as received; which records are removed is decided by the
        // service.
        return dycStationSourceDeleteService.deleteStationSource(selectStationSourcePageReqBO);
    }

    /**
     * 查询岗位业务资源权限
     */
    @RequestMapping("/selectStationBusiness")
    @BusiResponseBody
    public DycStationSourceSelectRspBO selectStationBusiness(@RequestBody DycStationSourceSelectReqBO selectStationSourcePageReqBO) {
        return dycStationSourceSelectService.selectStationBusiness(selectStationSourcePageReqBO);
    }
}
