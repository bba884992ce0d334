/*
 * Serves the same district administration operations under /udp/districts, with each endpoint
 * accepting GET and POST. Most handlers bind request parameters into a request object, call one
 * injected service, and return its result or null. qryRegNameByParent instead reads its request
 * from a JSON body. Add, update and delete carry a BussinessLog annotation. Update places the
 * record as it stood before the change in LogObjectHolder and then runs the update.
 */
package com.quanovio.authority.controller.districts;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.districts.bo.RegionNameListReqBO;
import com.quanovio.authority.districts.bo.SelectDistrictByIdReqBO;
import com.quanovio.authority.districts.bo.SelectDistrictByIdRspBO;
import com.quanovio.authority.districts.bo.SysAreaReqBO;
import com.quanovio.authority.districts.service.AddDistrictsService;
import com.quanovio.authority.districts.service.DeleteDistrictsService;
import com.quanovio.authority.districts.service.SelectDistrictByIdService;
import com.quanovio.authority.districts.service.SelectDistrictsService;
import com.quanovio.authority.districts.service.SelectRegionNameListService;
import com.quanovio.authority.districts.service.UpdateDistrictsService;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.log.LogObjectHolder;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Classname DistrictsUdpController
 * @Description 行政区划控制层
 */
@RestController
@RequestMapping(value = "/udp/districts", method = {RequestMethod.GET, RequestMethod.POST })
public class DistrictsUdpController {

    // Used only for the debug trace of search input and the error from update's pre-change lookup.
    private static final Logger logger = LoggerFactory.getLogger(DistrictsUdpController.class);

    @Autowired
    private SelectDistrictsService selectDistrictsService;

    @Autowired
    private AddDistrictsService addDistrictsService;

    @Autowired
    private UpdateDistrictsService updateDistrictsService;

    @Autowired
    private DeleteDistrictsService deleteDistrictsService;

    @Autowired
    private SelectRegionNameListService selectRegionNameListService;

    @Autowired
    private SelectDistrictByIdService selectDistrictByIdService;

    // Returns the findPage result for the filter fields bound from request parameters into
    // sysAreaReqBO.
    @RequestMapping("/search")
    @BusiResponseBody
    public Object search(SysAreaReqBO sysAreaReqBO) {
        logger.debug("......" + sysAreaReqBO);
        return selectDistrictsService.findPage(sysAreaReqBO);
    }

    @BussinessLog(module = "行政区划管理", operat = "新增")
    @RequestMapping("/add")
    @BusiResponseBody
    public Object add(SysAreaReqBO sysAreaReqBO) {
        // The insert runs with the fields exactly as bound. The handler itself checks nothing
        // before the service call.
        addDistrictsService.insert(sysAreaReqBO);
        return null;
    }

    @BussinessLog(module = "行政区划管理", operat = "编辑")
    @RequestMapping("/update")
    @BusiResponseBody
    public Object update(SysAreaReqBO sysAreaReqBO) {
        // The lookup comes before the update so the record saved in the holder reflects the data
        // before the change. Any exception is logged and swallowed, so a missing or failing lookup
        // never blocks the update.
        try{
            SelectDistrictByIdReqBO reqBO = new SelectDistrictByIdReqBO();
            reqBO.setId(sysAreaReqBO.getId());
            SelectDistrictByIdRspBO rspBO = selectDistrictByIdService.selectDistrict(reqBO);
            LogObjectHolder.me().set(rspBO);
        }catch(Exception e){
            logger.error("编辑", e);
        }
        updateDistrictsService.update(sysAreaReqBO);
        return null;
    }

    @BussinessLog(module = "行政区划管理", operat = "删除")
    @RequestMapping("/delete")
    @BusiResponseBody
    public Object delete(String ids) {
        // An empty or null ids value fails fast with a business exception.
        if(StringUtils.isEmpty(ids)){
            throw new ZTBusinessException("入参行政区划ids不能为空");
        }
        // Expects JSON array text such as "[12,40]", which yields [12, 40]. Malformed text makes
        // fastjson throw before the delete service is reached.
        List<Integer> integers = JSON.parseArray(ids, Integer.class);
        deleteDistrictsService.delete(integers);
        return null;
    }

    // This is the one handler here that takes its request object from a JSON request body through
    // @RequestBody instead of from request parameters.
    @RequestMapping(value = "/qryRegNameByParent", method = RequestMethod.POST)
    @BusiResponseBody
    public Object qryRegNameByParent(@RequestBody RegionNameListReqBO reqBO) {
        return selectRegionNameListService.selectRegNameList(reqBO);
    }

    // Returns the single-district lookup, the same call update makes before changing a record.
    @RequestMapping("/selectById")
    @BusiResponseBody
    public Object selectById(SelectDistrictByIdReqBO selectDistrictByIdReqBO) {
        return selectDistrictByIdService.selectDistrict(selectDistrictByIdReqBO);
    }

}
