/*
 * Serves the admin endpoints for gray release switches under /gray, each handler delegating to
 * remote services injected as HSF consumers. A master switch governs the per-subsystem switches:
 * open() sets it to 0 and close() sets it back to 1, and while it is 0, start() and stop() refuse
 * to run. open() and close() each write the master flag first and then a separate release record,
 * and close() then saves a history entry. The other handlers save, list and delete granted users
 * and query platform users.
 */
package com.quanovio.authority.controller.gray;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.gray.bo.ChangeGraySwitchReqBO;
import com.quanovio.authority.gray.bo.DelGrayGrantUsersReqBO;
import com.quanovio.authority.gray.bo.GraySwitchIdReqBO;
import com.quanovio.authority.gray.bo.GraySwitchReqBO;
import com.quanovio.authority.gray.bo.GraySwitchRspBO;
import com.quanovio.authority.gray.bo.SaveGrayGrantUsersReqBO;
import com.quanovio.authority.gray.bo.SelectGrayGrantUsersReqBO;
import com.quanovio.authority.gray.bo.SelectMainSwitchRspBO;
import com.quanovio.authority.gray.service.ChangeGraySwitchBusiService;
import com.quanovio.authority.gray.service.DelGrayGrantUsersService;
import com.quanovio.authority.gray.service.GetSeitchStatusService;
import com.quanovio.authority.gray.service.InsertGraySwitchService;
import com.quanovio.authority.gray.service.SaveGrayGrantUsersService;
import com.quanovio.authority.gray.service.SaveGrayHistoryService;
import com.quanovio.authority.gray.service.SelectGrayGrantUsersService;
import com.quanovio.authority.gray.service.SelectGraySwitchService;
import com.quanovio.authority.gray.service.SelectMainSwitchService;
import com.quanovio.authority.gray.service.StartGraySwitchService;
import com.quanovio.authority.gray.service.StopGraySwitchService;
import com.quanovio.authority.gray.service.UpdateGraySwitchByGrayIdService;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.user.bo.SelectUserListByCondReqBO;
import com.quanovio.authority.user.service.SelectUserListByCondService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspMapInfoBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 灰度开关管理
 */
@RestController
@RequestMapping(value = "/gray", method = {RequestMethod.GET, RequestMethod.POST})
public class GraySwitchController {

    // Every service field here shares version 2.0.0 and group UMC_GROUP_DEV; a change to the
    // provider's version or group has to be repeated on each of them.
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectGraySwitchService selectGraySwitchService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private StartGraySwitchService startGraySwitchService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private StopGraySwitchService stopGraySwitchService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private InsertGraySwitchService insertGraySwitchService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private UpdateGraySwitchByGrayIdService updateGraySwitchByGrayIdService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private ChangeGraySwitchBusiService changeGraySwitchBusiService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private GetSeitchStatusService getSeitchStatusService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectGrayGrantUsersService selectGrayGrantUsersService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SaveGrayGrantUsersService saveGrayGrantUsersService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectUserListByCondService selectUserListByCondService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DelGrayGrantUsersService delGrayGrantUsersService;

    //灰度历史记录
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SaveGrayHistoryService saveGrayHistoryService;

    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private SelectMainSwitchService selectMainSwitchService;

    /**
     * 获取灰度页面需要的所有数据
     *
     * @return
     */
    @BusiResponseBody
    @RequestMapping("/allData")
    public Object allData() {
        SecurityHelper.getCurrentUser();
        RspMapInfoBO bo = new RspMapInfoBO();
        Map<String, Object> map = new HashMap<>();
        //开关的状态
        Boolean status = getSeitchStatusService.getSeitchStatus();
        // Both lookups go into one map under the keys 'flag' and 'dataList', which is set as the
        // data of an RspMapInfoBO.
        map.put("flag", status);
        //版本号和灰度用户
        GraySwitchRspBO graySwitchRspBO = selectGraySwitchService.selectGraySwitch();
        map.put("dataList", graySwitchRspBO);
        bo.setData(map);
        return bo;
    }

    /**
     * 根据子系统开启灰度开关
     *
     * @param graySwitchIdReqBO
     * @return
     */
    @BusiResponseBody
    @RequestMapping(value = "/start")
    @BussinessLog(module = "灰度管理",operat = "灰度子系统开启")
    public Object start(GraySwitchIdReqBO graySwitchIdReqBO) {
        //提示语：总开关已开启，当前操作被限制
        SelectMainSwitchRspBO rspBO = selectMainSwitchService.selectMainSwitch();
        // A main switch of 0 means the master switch is open (open() writes 0), so subsystem
        // changes are blocked until close() sets it to 1; the check comes before the start call,
        // so nothing changes when it throws.
        if(0 == rspBO.getMainSwitch()){
            throw new ZTBusinessException("灰度总开关已开启，当前操作被限制");
        }
        startGraySwitchService.startGraySwitchBySwitchId(graySwitchIdReqBO);
        // Returns no data; success shows only as the absence of an exception.
        return null;
    }

    /**
     * 根据子系统关闭灰度开关
     *
     * @param graySwitchIdReqBO
     * @return
     */
    @BusiResponseBody
    @RequestMapping(value = "/stop")
    @BussinessLog(module = "灰度管理",operat = "灰度子系统关闭")
    public Object stop(GraySwitchIdReqBO graySwitchIdReqBO) {

        SelectMainSwitchRspBO rspBO = selectMainSwitchService.selectMainSwitch();
        // Same guard as start(): stopping a subsystem is rejected while the master switch is 0.
        if(0 == rspBO.getMainSwitch()){
            throw new ZTBusinessException("灰度总开关已开启，当前操作被限制");
        }
        stopGraySwitchService.stopGraySwitchBySwitchId(graySwitchIdReqBO);
        return null;
    }

    /**
     * 新增灰度开关
     *
     * @param graySwitchReqBO
     * @return
     */
    @BusiResponseBody
    @RequestMapping(value = "/insert")
    @BussinessLog(module = "灰度管理",operat = "新增")
    public Object insert(GraySwitchReqBO graySwitchReqBO) {
        // The operating time is always stamped with the server clock, overwriting any value bound
        // from the request.
        graySwitchReqBO.setOperatingTime(new Date());
        insertGraySwitchService.InsertGraySwitchService(graySwitchReqBO);
        return null;
    }

    /**
     * 修改灰度开关具体信息
     *
     * @param graySwitchReqBO
     * @return
     */
    @BusiResponseBody
    @RequestMapping(value = "/update")
    public Object update(GraySwitchReqBO graySwitchReqBO) {
        // As in insert(), the server time replaces any operating time sent by the client.
        graySwitchReqBO.setOperatingTime(new Date());
        updateGraySwitchByGrayIdService.updateGraySwitchByGrayId(graySwitchReqBO);

        return null;
    }

    /**
     * 开启灰度总开关
     *
     * @return
     */
    @BusiResponseBody
    @RequestMapping("/open")
    @BussinessLog(module = "灰度管理", operat = "灰度总开启")
    public Object open(@RequestParam String version) {

        ChangeGraySwitchReqBO changeMain = new ChangeGraySwitchReqBO();
        // The first call changes only the master flag to 0, which from then on makes start() and
        // stop() throw.
        changeMain.setMainSwitch(0);
        changeGraySwitchBusiService.changeGraySwitch(changeMain);

        ChangeGraySwitchReqBO changeGraySwitchReqBO = new ChangeGraySwitchReqBO();
        // The second call records the release: the requested version, the current user's id as
        // publisher, the current time and status 0. It uses a separate request object, so it
        // carries no master flag.
        changeGraySwitchReqBO.setVersion(version);
        changeGraySwitchReqBO.setGrayPublishUser(SecurityHelper.getCurrentUser().getUserId());
        changeGraySwitchReqBO.setGrayPublishTime(new Date());
        changeGraySwitchReqBO.setStatus(0);
        changeGraySwitchBusiService.changeGraySwitch(changeGraySwitchReqBO);

        return null;
    }

    /**
     * 关闭灰度总开关
     *
     * @return
     */
    @BusiResponseBody
    @RequestMapping("/close")
    @BussinessLog(module = "灰度管理", operat = "灰度总关闭")
    public Object close() {
        ChangeGraySwitchReqBO changeMain = new ChangeGraySwitchReqBO();
        // Setting the master flag to 1 lifts the block on start() and stop().
        changeMain.setMainSwitch(1);
        changeGraySwitchBusiService.changeGraySwitch(changeMain);

        ChangeGraySwitchReqBO changeGraySwitchReqBO = new ChangeGraySwitchReqBO();
        // The closing user's id and the current time are recorded with status 0, mirroring the
        // publish record written by open().
        changeGraySwitchReqBO.setGrayCloseUser(SecurityHelper.getCurrentUser().getUserId());
        changeGraySwitchReqBO.setGrayCloseTime(new Date());
        changeGraySwitchReqBO.setStatus(0);
        // The history save that follows takes no arguments and runs only after both switch updates
        // have returned.
        changeGraySwitchBusiService.changeGraySwitch(changeGraySwitchReqBO);

        //灰度历史记录
        saveGrayHistoryService.saveGrayHistory();

        return null;
    }

    /**
     * 配置灰度用户
     *
     * @return
     */
    @BusiResponseBody
    @RequestMapping("/grayConfigCommit")
    @BussinessLog(module = "灰度管理", operat = "配置")
    public Object grayConfigCommit(SaveGrayGrantUsersReqBO saveGrayGrantUsersReqBO) {
        // The bound grant request goes to the service unchanged; this handler returns no data.
        saveGrayGrantUsersService.saveGrayGrantUsers(saveGrayGrantUsersReqBO);
        return null;
    }

    /**
     * 灰度授权用户表
     *
     * @return
     */
    @BusiResponseBody
    @RequestMapping("/grayGrantUsers")
    public Object grayGrantUsers(SelectGrayGrantUsersReqBO selectGrayGrantUsersReqBO) {
        // The service result is returned directly as the response payload.
        return selectGrayGrantUsersService.selectGrayGrantUsers(selectGrayGrantUsersReqBO);
    }

    /**
     * 查询平台用户表
     *
     * @return
     */
    @BusiResponseBody
    @RequestMapping("/usersByCond")
    public Object usersByCond(SelectUserListByCondReqBO selectUserListByCondReqBO) {
        // Queries platform users by condition, separately from the gray grant list.
        return selectUserListByCondService.selectUserListByCond(selectUserListByCondReqBO);
    }

    // Removes the granted users named in the request, and the call is logged under the gray
    // module; no data is returned.
    @BusiResponseBody
    @RequestMapping("/deleteGrantUsers")
    @BussinessLog(module = "灰度管理", operat = "删除用户")
    public Object deleteGrantUsers(DelGrayGrantUsersReqBO delGrayGrantUsersReqBO) {
        delGrayGrantUsersService.delGrayGrantUsers(delGrayGrantUsersReqBO);
        return null;
    }
}
