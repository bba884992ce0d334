/*
 * Exposes station configuration over HTTP under /stationConfig/dyc with three endpoints: a page
 * query, a save and a delete. Each one forwards the JSON request body to one remote service and
 * returns that service's response unchanged. The handlers share no state beyond the service
 * proxies and need no call order.
 */
package com.quanovio.authority.controller.stationNew;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.stationNew.bo.DycStationConfigDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationConfigDeleteRspBO;
import com.quanovio.authority.stationNew.bo.DycStationConfigPageReqBO;
import com.quanovio.authority.stationNew.bo.DycStationConfigPageRspBO;
import com.quanovio.authority.stationNew.bo.DycStationConfigSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationConfigSaveRspBO;
import com.quanovio.authority.stationNew.service.DycStationConfigDeleteService;
import com.quanovio.authority.stationNew.service.DycStationConfigPageService;
import com.quanovio.authority.stationNew.service.DycStationConfigSaveService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.security.utils.SecurityHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/stationConfig/dyc", method = {RequestMethod.GET, RequestMethod.POST})
public class DycStationConfigController {
    private final static Logger log = LoggerFactory.getLogger(DycStationConfigController.class);

    // Proxy for the remote provider registered under version 2.0.0 and group UMC_GROUP_DEV. All
    // three services here must be published with that same pair to be found.
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationConfigPageService dycStationConfigPageService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationConfigSaveService dycStationConfigSaveService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationConfigDeleteService dycStationConfigDeleteService;

    @RequestMapping("/selectStationConfigPage")
    @BusiResponseBody
    public DycStationConfigPageRspBO selectStationConfigPage(@RequestBody DycStationConfigPageReqBO reqBO) {

        // The result is held in a local only so it can be returned; nothing inspects it.
        DycStationConfigPageRspBO rspBO = dycStationConfigPageService.selectStationConfigPage(reqBO);
        return rspBO;
    }

    // The path and the service method are both named savedStationConfigSave, so clients call
    // /stationConfig/dyc/savedStationConfigSave.
    @RequestMapping("/savedStationConfigSave")
    @BusiResponseBody
    public DycStationConfigSaveRspBO savedStationConfigSave(@RequestBody DycStationConfigSaveReqBO reqBO) {

        DycStationConfigSaveRspBO rspBO = dycStationConfigSaveService.savedStationConfigSave(reqBO);
        return rspBO;
    }

    @RequestMapping("/deleteStationConfig")
    @BusiResponseBody
    public DycStationConfigDeleteRspBO deleteStationConfig(@RequestBody DycStationConfigDeleteReqBO reqBO) {

        return dycStationConfigDeleteService.deleteStationConfig(reqBO);
    }

    private void verification() {
        if(!SecurityHelper.hasAuthority("auth:org:manage")
                && !SecurityHelper.hasAuthority("auth:innerorg:manage")
                && !SecurityHelper.hasAuthority("auth:extorg:manage")){
            return;
        }
        throw new ZTBusinessException("违规操作，权限不够");
    }
}
