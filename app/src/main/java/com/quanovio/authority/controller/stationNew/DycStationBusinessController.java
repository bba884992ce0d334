/*
 * Exposes station business records over HTTP under /station/dyc/ with five endpoints: a page
 * query, a save, a query of related functions and modules, a delete and a single select. Each
 * handler reads the JSON request body into its request object, calls exactly one injected remote
 * service with it, and returns that service's response unchanged. No checks or transformation
 * happen here. The only state is the five service proxies, so the handlers need no particular call
 * order.
 */
package com.quanovio.authority.controller.stationNew;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.station.service.DycStationBusinessSelectPageService;
import com.quanovio.authority.stationNew.bo.DycStationBusinessDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessDeleteRspBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessFunctionModuleQryListReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessFunctionModuleQryListRspBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSaveRspBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectPageReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectPageRspBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectRspBO;
import com.quanovio.authority.stationNew.service.DycStationBusinessDeleteService;
import com.quanovio.authority.stationNew.service.DycStationBusinessFunctionModuleQryListService;
import com.quanovio.authority.stationNew.service.DycStationBusinessSaveService;
import com.quanovio.authority.stationNew.service.DycStationBusinessSelectService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping(value = "/station/dyc/", method = {RequestMethod.GET, RequestMethod.POST})
@RestController
public class DycStationBusinessController {

    // Filled with a remote proxy for the provider published under this interface, version 2.0.0
    // and group UMC_GROUP_DEV. The other four fields use the same pair, so a provider published
    // under another version or group is not matched.
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationBusinessSelectPageService dycStationBusinessSelectPageService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationBusinessSaveService dycStationBusinessSaveService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationBusinessFunctionModuleQryListService dycStationBusinessFunctionModuleQryListService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationBusinessDeleteService dycStationBusinessDeleteService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationBusinessSelectService dycStationBusinessSelectService;

    @RequestMapping("/selectStationBusinessPage")
    @BusiResponseBody
    public DycStationBusinessSelectPageRspBO selectStationBusinessPage(@RequestBody DycStationBusinessSelectPageReqBO reqBO) {
        return dycStationBusinessSelectPageService.selectStationBusinessPage(reqBO);
    }

    /**
     * 保存业务微件
     */
    @RequestMapping("/saveStationBusiness")
    @BusiResponseBody
    public DycStationBusinessSaveRspBO saveStationBusiness(@RequestBody DycStationBusinessSaveReqBO reqBO) {
        return dycStationBusinessSaveService.saveStationBusiness(reqBO);
    }

    /**
     * 查询业务微件相关的功能和模块
     */
    @RequestMapping("/qryStationBusinessFunctionModuleList")
    @BusiResponseBody
    public DycStationBusinessFunctionModuleQryListRspBO qryStationBusinessFunctionModuleList(@RequestBody DycStationBusinessFunctionModuleQryListReqBO reqBO) {
        return dycStationBusinessFunctionModuleQryListService.qryStationBusinessFunctionModuleList(reqBO);
    }

    @RequestMapping("/deleteStationBusines")
    @BusiResponseBody
    public DycStationBusinessDeleteRspBO deleteStationBusines(@RequestBody DycStationBusinessDeleteReqBO reqBO) {
        // The path and the service method keep the spelling deleteStationBusines, so clients must
        // call /station/dyc/deleteStationBusines exactly as written.
        return dycStationBusinessDeleteService.deleteStationBusines(reqBO);
    }

    @RequestMapping("/selectStationBusinessNew")
    @BusiResponseBody
    public DycStationBusinessSelectRspBO selectStationBusiness(@RequestBody DycStationBusinessSelectReqBO reqBO) {
        // This handler is reached at /station/dyc/selectStationBusinessNew, not at
        // /station/dyc/selectStationBusiness. The source controller already maps
        // selectStationBusiness under the same prefix, so renaming this path to match the method
        // name would clash.
        return dycStationBusinessSelectService.selectStationBusiness(reqBO);
    }
}
