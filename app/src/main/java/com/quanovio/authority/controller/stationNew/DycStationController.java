/*
 * Exposes station (post) management over HTTP under /station/dyc/ with six endpoints: save,
 * delete, page query, select by id, status change, and a lookup of user names for the station
 * page. Each handler reads the JSON body into its request object and forwards it to exactly one
 * remote service proxy. It then returns that service's response with no checks or changes.
 * Handlers share only the six injected proxies, so no call order is needed between them.
 */
package com.quanovio.authority.controller.stationNew;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.stationNew.bo.DycStationDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationDeleteRspBO;
import com.quanovio.authority.stationNew.bo.DycStationOrgSelectUserNameReqBO;
import com.quanovio.authority.stationNew.bo.DycStationOrgSelectUserNameRspBO;
import com.quanovio.authority.stationNew.bo.DycStationPageReqBO;
import com.quanovio.authority.stationNew.bo.DycStationPageRspBO;
import com.quanovio.authority.stationNew.bo.DycStationSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSaveRspBO;
import com.quanovio.authority.stationNew.bo.DycStationSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSelectRspBO;
import com.quanovio.authority.stationNew.bo.DycStationUpdateStatusReqBO;
import com.quanovio.authority.stationNew.bo.DycStationUpdateStatusRspBO;
import com.quanovio.authority.stationNew.service.DycStationDeleteService;
import com.quanovio.authority.stationNew.service.DycStationOrgSelectUserNameService;
import com.quanovio.authority.stationNew.service.DycStationPageService;
import com.quanovio.authority.stationNew.service.DycStationSaveService;
import com.quanovio.authority.stationNew.service.DycStationSelectService;
import com.quanovio.authority.stationNew.service.DycStationUpdateStatusService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.security.utils.SecurityHelper;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping(value = "/station/dyc/", method = {RequestMethod.GET, RequestMethod.POST})
@RestController
public class DycStationController {

    // Each of the six proxies binds to the remote provider published under version 2.0.0 and group
    // UMC_GROUP_DEV. A provider published under any other pair is not found by these fields.
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationSaveService dycStationSaveService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationDeleteService dycStationDeleteService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationPageService dycStationPageService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationSelectService dycStationSelectService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationUpdateStatusService dycStationUpdateStatusService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    /**
     * 保存岗位
     */
    @RequestMapping("/saveStation")
    @BusiResponseBody
    public DycStationSaveRspBO saveStation(@RequestBody DycStationSaveReqBO addStationReqBO) {

        // The request object is passed on as received; any validation of it is left entirely to
        // the service.
        return dycStationSaveService.saveStation(addStationReqBO);
    }

    /**
     * 删除岗位
     */
    @RequestMapping("/deleteStation")
    @BusiResponseBody
    public DycStationDeleteRspBO deleteStation(@RequestBody DycStationDeleteReqBO reqBO) {

        return dycStationDeleteService.deleteStation(reqBO);
    }

    @RequestMapping("/selectStationPage")
    @BusiResponseBody
    public DycStationPageRspBO selectStationPage(@RequestBody DycStationPageReqBO dycStationPageReqBO){
        return dycStationPageService.selectStationPage(dycStationPageReqBO);
    }

    @RequestMapping("/stationSelectById")
    @BusiResponseBody
    public DycStationSelectRspBO stationSelectById(@RequestBody DycStationSelectReqBO dycStationSelectReqBO){
        // The id to look up travels inside the request body, not in the path, so even a GET must
        // carry a JSON body.
        return dycStationSelectService.stationSelectById(dycStationSelectReqBO);
    }

    //激活或禁用岗位
    @RequestMapping("/UpdateStatusStation")
    @BusiResponseBody
    public DycStationUpdateStatusRspBO UpdateStatusStation(@RequestBody DycStationUpdateStatusReqBO dycStationUpdateStatusReqBO){
        return dycStationUpdateStatusService.UpdateStatusStation(dycStationUpdateStatusReqBO);
    }

    //岗位管理页面查询用户姓名
    @RequestMapping("/selectUserByStation")
    @BusiResponseBody
    public DycStationOrgSelectUserNameRspBO selectUserByStation(@RequestBody DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO){
        // The endpoint name selectUserByStation differs from the service method it calls,
        // selectUserName, so search by either name when tracing this flow.
        return dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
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
