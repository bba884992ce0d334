/*
 * Exposes station business records over HTTP by forwarding each request to a remote Dubbo service.
 * Reads (detail, page search and lookup by application code) return the service result directly. A
 * save assigns a new id from the shared Sequence before storing the record. An update or delete
 * first fetches the current record by its id and places it in LogObjectHolder, then performs the
 * change. The three writing endpoints carry a BussinessLog annotation and return null.
 */
package com.quanovio.authority.controller.station;

import com.alibaba.dubbo.config.annotation.Reference;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.log.LogObjectHolder;
import com.quanovio.authority.station.bo.DeleteStationSourceReqBO;
import com.quanovio.authority.station.bo.SelectStaBusiByAppCodeReqBO;
import com.quanovio.authority.station.bo.SelectStationBusinessPageReqBO;
import com.quanovio.authority.station.bo.SelectStationBusinessReqBO;
import com.quanovio.authority.station.bo.SelectStationBusinessRspBO;
import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.authority.station.service.DeleteStationBusinessByIdService;
import com.quanovio.authority.station.service.SaveStationBusinessBusiService;
import com.quanovio.authority.station.service.SelectStaBusiByAppCodeService;
import com.quanovio.authority.station.service.SelectStationBusinessPageService;
import com.quanovio.authority.station.service.SelectStationBusinessService;
import com.quanovio.authority.station.service.UpdateStationBusinessService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.db.Sequence;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * @Description : 岗位业务管理
 */
@Controller
@RequestMapping(value = "/stationBusiness", method = {RequestMethod.GET, RequestMethod.POST})
public class StationBusinessController {

    private Logger logger = LoggerFactory.getLogger(StationBusinessController.class);

    // Remote service proxies injected by Dubbo for the authority group, version 1.0.0.
    @Reference(version = "1.0.0", group = "authority")
    private SaveStationBusinessBusiService saveStationBusinessBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectStationBusinessPageService selectStationBusinessPageService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectStationBusinessService selectStationBusinessService;

    @Reference(version = "1.0.0", group = "authority")
    private UpdateStationBusinessService updateStationBusinessService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectStaBusiByAppCodeService selectStaBusiByAppCodeService;

    @Reference(version = "1.0.0", group = "authority")
    private DeleteStationBusinessByIdService deleteStationBusinessByIdService;

    /**
     * 岗位业务详情
     *
     * @param selectStationBusinessReqBO
     * @return
     */
    @RequestMapping("/select")
    @BusiResponseBody
    public Object select(SelectStationBusinessReqBO selectStationBusinessReqBO) {

        // The same detail lookup is reused by update and deleteById to capture a record before it
        // changes.
        return selectStationBusinessService.selectStationBusiness(selectStationBusinessReqBO);
    }


    /**
     * 岗位业务列表
     *
     * @param selectStationBusinessPageReqBO
     * @return
     */
    @RequestMapping("/search")
    @BusiResponseBody
    public Object search(SelectStationBusinessPageReqBO selectStationBusinessPageReqBO) {

        return selectStationBusinessPageService.selectStationBusinessPage(selectStationBusinessPageReqBO);
    }

    /**
     * 保存岗位业务
     *
     * @param stationBusinessBO
     * @return
     */
    @RequestMapping("/save")
    @BusiResponseBody
    @BussinessLog(module = "岗位业务管理", operat = "新增")
    public Object save(StationBusinessBO stationBusinessBO) {

        // The id is generated here rather than by the save service, so the stored record gets
        // whatever value Sequence.nextId returns for this call.
        Sequence sequence = Sequence.getInstance();
        long l = sequence.nextId();
        stationBusinessBO.setAuthId(l);
        saveStationBusinessBusiService.saveStationBusiness(stationBusinessBO);

        // Nothing is returned; a failure shows up only as an exception from the save service.
        return null;
    }

    /**
     * 更新岗位业务
     *
     * @param stationBusinessBO
     * @return
     */
    @RequestMapping("/update")
    @BusiResponseBody
    @BussinessLog(module = "岗位业务管理", operat = "编辑")
    public Object update(StationBusinessBO stationBusinessBO) {
        // The pre-change record is read before updateStationBusiness runs, so the object held by
        // LogObjectHolder reflects the old values; reading afterwards would capture the edited
        // state.
        try {
            SelectStationBusinessReqBO reqBO = new SelectStationBusinessReqBO();
            reqBO.setBusinessId(stationBusinessBO.getAuthId());
            SelectStationBusinessRspBO rspBO = selectStationBusinessService.selectStationBusiness(reqBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("编辑", e);
        }
        // Runs whether or not the lookup above succeeded; any exception from this call propagates
        // to the caller.
        updateStationBusinessService.updateStationBusiness(stationBusinessBO);

        return null;
    }

    /**
     * 根据应用编码查询岗位业务列表
     *
     * @param selectStaBusiByAppCodeReqBO
     * @return
     */
    @RequestMapping("/selectByAppCode")
    @BusiResponseBody
    public Object selectByAppCode(SelectStaBusiByAppCodeReqBO selectStaBusiByAppCodeReqBO) {

        // Passes the application-code filter straight through, with no checks made here.
        return selectStaBusiByAppCodeService.selectStaBusiByAppCode(selectStaBusiByAppCodeReqBO);
    }

    /**
     * 根据id删除岗位业务
     *
     * @param deleteStationSourceReqBO
     * @return
     */
    @RequestMapping("/deleteById")
    @BusiResponseBody
    @BussinessLog(module = "岗位业务管理", operat = "删除")
    public Object deleteById(DeleteStationSourceReqBO deleteStationSourceReqBO) {
        // As in update, the record is looked up by authId and held before deleteById runs, so the
        // lookup happens while the record still exists.
        try {
            SelectStationBusinessReqBO reqBO = new SelectStationBusinessReqBO();
            reqBO.setBusinessId(deleteStationSourceReqBO.getAuthId());
            SelectStationBusinessRspBO rspBO = selectStationBusinessService.selectStationBusiness(reqBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            // Lookup errors are logged and ignored so that the delete is not blocked.
            logger.error("删除", e);
        }
        deleteStationBusinessByIdService.deleteById(deleteStationSourceReqBO);

        return null;
    }

}
