/*
 * Serves district (行政区划) administration over HTTP under /districts, with every endpoint accepting
 * GET or POST. Each handler binds request parameters into a request object and passes it to one
 * injected service. Search and lookup handlers return that service's result. Add, update and
 * delete return null once the service call finishes, and each carries a BussinessLog annotation.
 * Update first loads the record as it stands and places it in LogObjectHolder, then applies the
 * change.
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
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Classname DistrictsController
 * @Description 行政区划控制层
 */
@RestController
@RequestMapping(value = "/districts", method = {RequestMethod.GET, RequestMethod.POST })
public class DistrictsController{

    // Records the search parameters at debug level and the error when update's lookup of the
    // current record fails.
    private static final Logger logger = LoggerFactory.getLogger(DistrictsController.class);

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
    // The result is whatever findPage builds from the filter fields bound into sysAreaReqBO.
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
        addDistrictsService.insert(sysAreaReqBO);
        return null;
    }

    @BussinessLog(module = "行政区划管理", operat = "编辑")
    @RequestMapping("/update")
    @BusiResponseBody
    public Object update(SysAreaReqBO sysAreaReqBO) {
        // The current record is read before the update so the holder carries the state before the
        // change. A failure here is only logged, so the update below still runs and the holder
        // stays unset for this call.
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

    // The handler takes only the raw ids string, so callers send a JSON array as a request
    // parameter.
    @BussinessLog(module = "行政区划管理", operat = "删除")
    @RequestMapping("/delete")
    @BusiResponseBody
    public Object delete(String ids) {
        // A null or empty ids value is rejected with a business exception before any parsing.
        if(StringUtils.isEmpty(ids)){
            throw new ZTBusinessException("入参行政区划ids不能为空");
        }
        // ids must be JSON array text; for example "[3,7]" becomes the list [3, 7]. Text that
        // fastjson cannot parse as an integer array throws, and nothing is deleted.
        List<Integer> integers = JSON.parseArray(ids, Integer.class);
        deleteDistrictsService.delete(integers);
        return null;
    }

    // The request object is bound from request parameters, and the service result is returned
    // unchanged.
    @RequestMapping("/qryRegNameByParent")
    @BusiResponseBody
    public Object qryRegNameByParent(RegionNameListReqBO reqBO) {
        return selectRegionNameListService.selectRegNameList(reqBO);
    }

    // This is the same service call that update uses to capture the record before it changes it.
    @RequestMapping("/selectById")
    @BusiResponseBody
    public Object selectById(SelectDistrictByIdReqBO selectDistrictByIdReqBO) {
        return selectDistrictByIdService.selectDistrict(selectDistrictByIdReqBO);
    }

}
