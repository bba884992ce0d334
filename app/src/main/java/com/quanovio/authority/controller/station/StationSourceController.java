/*
 * Exposes create, read, paged search, update, delete and business-code lookup endpoints for
 * station data resources, each accepting GET or POST and, except for save, handing its bound
 * request object straight to one injected service. Only the save path does work of its own: it
 * assigns a generated id and, when a shortcut code is given, looks up the domain of the
 * application coded "system" to build a sample tree or list URL and data type before saving. Write
 * operations carry a business-log annotation and return null; queries return the service result
 * unchanged.
 */
package com.quanovio.authority.controller.station;

import com.quanovio.authority.application.bo.ApplicationBO;
import com.quanovio.authority.application.bo.SelectByApplicationCodeReqBO;
import com.quanovio.authority.application.bo.SelectByApplicationCodeRspBO;
import com.quanovio.authority.application.service.SelectByApplicationCodeBusiService;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.station.bo.DeleteStationSourceReqBO;
import com.quanovio.authority.station.bo.SaveStationSourceReqBO;
import com.quanovio.authority.station.bo.SelectByBusiCodeAndSourceTypeReqBO;
import com.quanovio.authority.station.bo.SelectByBusiCodeReqBO;
import com.quanovio.authority.station.bo.SelectStationSourceByIdReqBO;
import com.quanovio.authority.station.bo.SelectStationSourcePageReqBO;
import com.quanovio.authority.station.bo.UpdateStationSourceReqBO;
import com.quanovio.authority.station.service.DeleteStationSourceByIdService;
import com.quanovio.authority.station.service.SaveStationSourceService;
import com.quanovio.authority.station.service.SelectByBusiCodeAndSourceTypeService;
import com.quanovio.authority.station.service.SelectByBusiCodeService;
import com.quanovio.authority.station.service.SelectStationSourceByIdService;
import com.quanovio.authority.station.service.SelectStationSourcePageService;
import com.quanovio.authority.station.service.UpdateStationSourceService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.db.Sequence;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 岗位数据资源controller
 *
 */
@RestController
@RequestMapping(value = "/stationSource", method = {RequestMethod.GET, RequestMethod.POST})
public class StationSourceController {

    @Autowired
    private SaveStationSourceService saveStationSourceService;

    @Autowired
    private SelectStationSourceByIdService selectStationSourceByIdService;

    @Autowired
    private SelectStationSourcePageService selectStationSourcePageService;

    @Autowired
    private UpdateStationSourceService updateStationSourceService;

    @Autowired
    private SelectByBusiCodeService selectByBusiCodeService;

    @Autowired
    private SelectByBusiCodeAndSourceTypeService selectByBusiCodeAndSourceTypeService;

    @Autowired
    private DeleteStationSourceByIdService deleteStationSourceByIdService;

    // Used only by the save path, to fetch the domain of the application whose code is "system".
    @Autowired
    private SelectByApplicationCodeBusiService selectByApplicationCodeBusiService;

    private Logger logger = LoggerFactory.getLogger(StationSourceController.class);

    /**
     * 创建岗位数据资源
     *
     * @param saveStationSourceReqBO
     * @return
     */
    @RequestMapping("/save")
    @BusiResponseBody
    @BussinessLog(module = "岗位数据资源管理", operat = "新增")
    public Object saveStationSource(SaveStationSourceReqBO saveStationSourceReqBO) {
        // A new id is drawn from the Sequence and set as the auth id before anything else, so an
        // id supplied by the client is overwritten.
        Sequence sequence = Sequence.getInstance();
        long id = sequence.nextId();
        saveStationSourceReqBO.setAuthId(id);

        // The shortcut branch runs only when a shortcut code is present; without it, url and data
        // type stay as the client sent them.
        if (saveStationSourceReqBO.getShortCutUrl() != null) {
            // 获取systemDomain
            SelectByApplicationCodeReqBO selectByApplicationCodeReqBO = new SelectByApplicationCodeReqBO();
            selectByApplicationCodeReqBO.setApplicationCode("system");
            // If the lookup gives no application object, reading its domain throws here and the
            // save at the end is never reached.
            SelectByApplicationCodeRspBO selectByApplicationCodeRspBO = selectByApplicationCodeBusiService.selectByApplicationCode(selectByApplicationCodeReqBO);
            ApplicationBO applicationBO = selectByApplicationCodeRspBO.getApplicationBO();
            String domain = applicationBO.getDomain();
            // An empty or null domain skips the shortcut handling entirely, so the record is saved
            // without a generated url.
            if (StringUtils.isNotEmpty(domain)) {
                // Adds a trailing slash only when missing before a relative path is appended: a
                // domain d becomes d/, while d/ is left as is, giving d/rest/authority/... in both
                // cases.
                domain = domain.endsWith("/") ? domain : domain.concat("/");

                // The shortcut code is unboxed for comparison: code 1 yields the tree-sample path
                // with data type 1, code 2 the list-sample path with data type 3, and any other
                // code leaves url and data type untouched.
                String url = domain;
                // 资源示例树快捷键
                if (saveStationSourceReqBO.getShortCutUrl() == 1) {
                    url = url + "rest/authority/DataSourceTest/treeTest";
                    saveStationSourceReqBO.setDataType(1);
                    saveStationSourceReqBO.setUrl(url);
                } else if (saveStationSourceReqBO.getShortCutUrl() == 2) {
                    url = url + "rest/authority/DataSourceTest/listTest";
                    saveStationSourceReqBO.setDataType(3);
                    saveStationSourceReqBO.setUrl(url);
                }
            }
        }

        // Persists the request including any id, url and data type set above; this call comes last
        // so those fields are already in place.
        saveStationSourceService.saveStationSource(saveStationSourceReqBO);

        return null;
    }

    /**
     * 根据stationSourceId的值获取岗位数据资源信息
     *
     * @param selectStationSourceByIdReqBO
     * @return
     */
    @RequestMapping("/selectById")
    @BusiResponseBody
    public Object selectById(SelectStationSourceByIdReqBO selectStationSourceByIdReqBO) {
        return selectStationSourceByIdService.selectStationSourceById(selectStationSourceByIdReqBO);
    }


    /**
     * 岗位数据资源分页查询
     *
     * @param selectStationSourcePageReqBO
     * @return
     */
    @RequestMapping("/selectSourcePage")
    @BusiResponseBody
    public Object selectStationSourcePage(SelectStationSourcePageReqBO selectStationSourcePageReqBO) {
        return selectStationSourcePageService.selectStationSourcePage(selectStationSourcePageReqBO);
    }


    /**
     * 修改岗位数据资源
     *
     * @param updateStationSourceReqBO
     * @return
     */
    @RequestMapping("/update")
    @BusiResponseBody
    @BussinessLog(module = "岗位数据资源管理", operat = "编辑")
    public Object updateStationSource(UpdateStationSourceReqBO updateStationSourceReqBO) {
        // Update and delete pass the bound request object through unchanged and return null;
        // unlike save, no id is generated and no field is filled in here.
        updateStationSourceService.updateStationSource(updateStationSourceReqBO);

        return null;
    }


    /**
     * 删除岗位数据资源
     *
     * @param deleteStationSourceReqBO
     * @return
     */
    @RequestMapping("/delete")
    @BusiResponseBody
    @BussinessLog(module = "岗位数据资源管理", operat = "删除")
    public Object deleteStationSource(DeleteStationSourceReqBO deleteStationSourceReqBO) {
        deleteStationSourceByIdService.deleteStationSourceById(deleteStationSourceReqBO);

        return null;
    }


    /**
     * 通过业务编码获取岗位数据资源信息
     *
     * @param selectByBusiCodeReqBO
     * @return
     */
    @RequestMapping("/selectByBusiCode")
    @BusiResponseBody
    public Object selectByBusiCode(SelectByBusiCodeReqBO selectByBusiCodeReqBO) {
        return selectByBusiCodeService.selectByBusiCode(selectByBusiCodeReqBO);
    }

    /**
     * 通过业务编码可以获取岗位数据资源信息,通过sourceType获取岗位数据资源信息
     *
     * @param reqBO
     * @return
     */
    @RequestMapping("/selectByBusiCodeAndSourceType")
    @BusiResponseBody
    public Object selectByBusiCodeAndSourceType(SelectByBusiCodeAndSourceTypeReqBO reqBO) {
        // Both business-code lookups return the service result as is; this one takes the source
        // type into the request as well.
        return selectByBusiCodeAndSourceTypeService.selectByBusiCodeAndSourceType(reqBO);
    }
}
