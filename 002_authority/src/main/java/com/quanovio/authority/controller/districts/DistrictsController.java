/*
 * Exposes HTTP endpoints under /districts for searching, adding, editing, deleting and looking up
 * administrative districts, and every handler accepts GET or POST because of the class-level
 * mapping. Each handler binds request parameters into a request object and passes it to one remote
 * Dubbo service, returning that service's result or null. The class keeps no state of its own
 * beyond the injected service proxies. Editing first reads the existing district by id and puts it
 * in LogObjectHolder before running the update. Deletion parses a JSON array of ids before calling
 * the delete service.
 */
package com.quanovio.authority.controller.districts;

import com.alibaba.dubbo.config.annotation.Reference;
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
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * <p>行政区划管理</p>
 *
 * 查询类型:
 * 选择查询
 * 条件查询
 */

@Controller
@RequestMapping(value = "/districts",method = {RequestMethod.GET,RequestMethod.POST})
public class DistrictsController {

    private static final Logger logger = LoggerFactory.getLogger(DistrictsController.class);

    // Each service field is a Dubbo proxy bound to a provider published with version 1.0.0 in
    // group authority, so calls through it run remotely.
    @Reference(version = "1.0.0", group = "authority")
    private SelectDistrictsService selectDistrictsService;

    @Reference(version = "1.0.0", group = "authority")
    private AddDistrictsService addDistrictsService;

    @Reference(version = "1.0.0", group = "authority")
    private UpdateDistrictsService updateDistrictsService;

    @Reference(version = "1.0.0", group = "authority")
    private DeleteDistrictsService deleteDistrictsService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectRegionNameListService selectRegionNameListService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectDistrictByIdService selectDistrictByIdService;

    /**
     * <p>查询行政区划信息</p>
     */

    @RequestMapping(value = "/search")
    @BusiResponseBody
    public Object search(SysAreaReqBO sysAreaReqBO) {
        logger.debug("......" + sysAreaReqBO);
        return selectDistrictsService.findPage(sysAreaReqBO);
    }

    /**
     * <p>新增行政区划信息</p>
     */
    @RequestMapping("/add")
    @BusiResponseBody
    @BussinessLog(module = "行政区划管理", operat = "新增")
    public Object add(SysAreaReqBO sysAreaReqBO) {
        addDistrictsService.insert(sysAreaReqBO);
        return null;
    }

    /**
     * <p>修改行政区划信息</p>
     */
    @RequestMapping("/update")
    @BusiResponseBody
    @BussinessLog(module = "行政区划管理", operat = "编辑")
    public Object update(SysAreaReqBO sysAreaReqBO) {
        // 新增log
        try{
            // The district is read as it stands before the update and put into LogObjectHolder.
            // This must happen before update runs, because afterwards the same lookup would return
            // the new values.
            SelectDistrictByIdReqBO reqBO = new SelectDistrictByIdReqBO();
            reqBO.setId(sysAreaReqBO.getId());
            SelectDistrictByIdRspBO rspBO = selectDistrictByIdService.selectDistrict(reqBO);
            LogObjectHolder.me().set(rspBO);
        }catch (Exception e){
            // A failed lookup is only logged and does not stop the edit, so the update below still
            // runs.
            logger.error("编辑",e);
        }
        updateDistrictsService.update(sysAreaReqBO);
        return null;
    }

    /**
     * <p>删除行政区划信息</p>
     *
     * 以List接收id入参
     */

    @RequestMapping(value = "/delete")
    @BusiResponseBody
    @BussinessLog(module = "行政区划管理", operat = "删除")
    public Object delete(String ids) {
        // Null or an empty string is rejected with a business error, but "[]" passes this check
        // and reaches the service as an empty list.
        if(StringUtils.isEmpty(ids)){
            throw new ZTBusinessException("入参行政区划ids不能为空");
        }
        // The ids arrive as JSON array text, for example "[3,7]" becomes the list [3, 7]. Text
        // that is not a JSON array of integers makes fastjson throw before any delete is
        // attempted.
        List<Integer> integers = JSON.parseArray(ids,Integer.class);
        deleteDistrictsService.delete(integers);
        return null;
    }


    /**
     * <p>根据父级地区名称查询查询同等级地区名称列表</p>
     */

    @RequestMapping(value = "/qryRegNameByParent")
    @BusiResponseBody
    public Object qryRegNameByParent(RegionNameListReqBO reqBO){
        return selectRegionNameListService.selectRegNameList(reqBO);
    }


    /**
     * 根据ID查询区域信息
     */
    @RequestMapping(value = "/selectById")
    @BusiResponseBody
    public Object selectById(SelectDistrictByIdReqBO selectDistrictByIdReqBO) {
        return selectDistrictByIdService.selectDistrict(selectDistrictByIdReqBO);
    }

}
