/*
 * Exposes the station business endpoints under /stationBusiness for lookup, paged search, lookup
 * by app code, save, update and delete by id. Read handlers pass the request straight to their
 * service and return its result. Save assigns a fresh id from the Sequence generator before
 * persisting. Update and delete first fetch the current record and place it in LogObjectHolder,
 * then perform the change.
 */
package com.quanovio.authority.controller.station;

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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述: 岗位业务Controller
 */
@RestController
@RequestMapping(value = "/stationBusiness",method = {RequestMethod.GET,RequestMethod.POST})
public class StationBusinessController {

    private Logger logger = LoggerFactory.getLogger(StationBusinessController.class);


    @Autowired
    private SaveStationBusinessBusiService saveStationBusinessBusiService;

    @Autowired
    private SelectStationBusinessPageService selectStationBusinessPageService;

    @Autowired
    private SelectStationBusinessService selectStationBusinessService;

    @Autowired
    private UpdateStationBusinessService updateStationBusinessService;

    @Autowired
    private SelectStaBusiByAppCodeService selectStaBusiByAppCodeService;

    @Autowired
    private DeleteStationBusinessByIdService deleteStationBusinessByIdService;

    @RequestMapping(value = "/select")
    @BusiResponseBody
    public Object select(SelectStationBusinessReqBO selectStationBusinessReqBO){

        return selectStationBusinessService.selectStationBusiness(selectStationBusinessReqBO);

    }

    @RequestMapping(value = "/search")
    @BusiResponseBody
    public Object search(SelectStationBusinessPageReqBO selectStationBusinessPageReqBO){

        // The paged search request goes to the service unchanged, and no paging defaults are
        // applied here.
        return selectStationBusinessPageService.selectStationBusinessPage(selectStationBusinessPageReqBO);

    }

    @RequestMapping(value = "/save")
    @BusiResponseBody
    @BussinessLog(module = "岗位业务管理", operat = "新增")
    public Object save(StationBusinessBO stationBusinessBO){
        // The id always comes from Sequence.getInstance().nextId() and overwrites any authId the
        // client sent, so a saved record never keeps a caller-chosen id.
        Sequence sequence = Sequence.getInstance();
        long authId = sequence.nextId();
        stationBusinessBO.setAuthId(authId);

        saveStationBusinessBusiService.saveStationBusiness(stationBusinessBO);

        return null;
    }

    @RequestMapping(value = "/update")
    @BusiResponseBody
    @BussinessLog(module = "岗位业务管理", operat = "编辑")
    public Object update(StationBusinessBO stationBusinessBO){

        // The snapshot is read before updateStationBusiness runs, so it holds the values as they
        // were before the edit. The authId from the form is used as the businessId lookup key.
        try {
            //查询日志对象， 用于记录日志
            SelectStationBusinessReqBO reqBO = new SelectStationBusinessReqBO();
            reqBO.setBusinessId(stationBusinessBO.getAuthId());
            SelectStationBusinessRspBO rspBO = selectStationBusinessService.selectStationBusiness(reqBO);
            LogObjectHolder.me().set(rspBO);
        }catch (Exception e){
            // A failed lookup is only logged. The update below still runs, just without a stored
            // snapshot.
            logger.error("编辑",e);
        }

        updateStationBusinessService.updateStationBusiness(stationBusinessBO);

        return null;
    }

    @RequestMapping(value = "/selectByAppCode")
    @BusiResponseBody
    public Object selectByAppCode(SelectStaBusiByAppCodeReqBO selectStaBusiByAppCodeReqBO){

        return selectStaBusiByAppCodeService.selectStaBusiByAppCode(selectStaBusiByAppCodeReqBO);

    }

    @RequestMapping(value = "/deleteById")
    @BusiResponseBody
    @BussinessLog(module = "岗位业务管理", operat = "删除")
    public Object deleteById(DeleteStationSourceReqBO deleteStationSourceReqBO){

        // The record is read before deleteById runs, because once it is deleted there would be
        // nothing left to fetch for the snapshot.
        try {

            //查询日志对象， 用于记录日志
            SelectStationBusinessReqBO reqBO = new SelectStationBusinessReqBO();
            reqBO.setBusinessId(deleteStationSourceReqBO.getAuthId());
            SelectStationBusinessRspBO rspBO = selectStationBusinessService.selectStationBusiness(reqBO);
            LogObjectHolder.me().set(rspBO);
        }catch (Exception e){
            // Any lookup error is logged and swallowed, so the deletion still goes ahead.
            logger.error("删除",e);
        }

        deleteStationBusinessByIdService.deleteById(deleteStationSourceReqBO);

        return null;
    }

}
