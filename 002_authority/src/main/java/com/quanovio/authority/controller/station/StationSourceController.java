/*
 * Serves station data-source records under /stationSource, passing each bound request object to
 * one remote authority service. Saving assigns a new authId from the shared Sequence. When a
 * shortcut code is present, saving also builds the url and dataType from the domain of the
 * application whose code is "system" before the record is stored. The other endpoints pass their
 * request straight through. Queries return the service result, while edit and delete return null.
 */
package com.quanovio.authority.controller.station;

import com.alibaba.dubbo.config.annotation.Reference;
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
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping(value = "/stationSource",method = {RequestMethod.GET,RequestMethod.POST})
public class StationSourceController {
    private Logger logger = LoggerFactory.getLogger(StationSourceController.class);

    // Each service field below is a Dubbo remote reference matched by version 1.0.0 and group
    // authority.
    @Reference(version = "1.0.0",group = "authority")
    private SaveStationSourceService saveStationSourceService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectStationSourceByIdService selectStationSourceByIdService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectStationSourcePageService selectStationSourcePageService;
    @Reference(version = "1.0.0",group = "authority")
    private UpdateStationSourceService updateStationSourceService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectByBusiCodeService selectByBusiCodeService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectByBusiCodeAndSourceTypeService selectByBusiCodeAndSourceTypeService;
    @Reference(version = "1.0.0",group = "authority")
    private DeleteStationSourceByIdService deleteStationSourceByIdService;
    @Reference(version = "1.0.0",group = "authority")
    private SelectByApplicationCodeBusiService selectByApplicationCodeBusiService;

    @RequestMapping(value = "/save")
    @BusiResponseBody
    @BussinessLog(module = "岗位数据资源管理",operat = "新增")
    public Object saveStationSource(SaveStationSourceReqBO saveStationSourceReqBO){
        // The id is generated before the shortcut handling and the save, so any authId the client
        // sent is overwritten.
        Sequence sequence = Sequence.getInstance();
        long authId = sequence.nextId();
        saveStationSourceReqBO.setAuthId(authId);

        // Only a non-null shortCutUrl starts the domain lookup. This check also keeps the later ==
        // comparisons from unboxing null.
        if(saveStationSourceReqBO.getShortCutUrl() != null){
            //查询 域名地址
            SelectByApplicationCodeReqBO selectByApplicationCodeReqBO = new SelectByApplicationCodeReqBO();
            selectByApplicationCodeReqBO.setApplicationCode("system");
            SelectByApplicationCodeRspBO selectByApplicationCodeRspBO = selectByApplicationCodeBusiService.selectByApplicationCode(selectByApplicationCodeReqBO);
            ApplicationBO applicationBO = selectByApplicationCodeRspBO.getApplicationBO();
            String domain = applicationBO.getDomain();

            // When the domain is null or empty, nothing is filled in and the request is saved as
            // the client sent it.
            if(StringUtils.isNotEmpty(domain)){
                //判断url 是否以/结尾
                domain = domain.endsWith("/")   ?   domain  :   domain.concat("/");
                String url = domain;

                // Code 1 gives base/rest/authority/DataSourceTest/treeTest with dataType 1, and
                // code 2 gives the listTest path with dataType 3. Any other code leaves url and
                // dataType as the client sent them.
                if(saveStationSourceReqBO.getShortCutUrl() == 1){
                    url += "rest/authority/DataSourceTest/treeTest" ;
                    saveStationSourceReqBO.setDataType(1) ;
                    saveStationSourceReqBO.setUrl(url);
                }else if(saveStationSourceReqBO.getShortCutUrl() == 2){
                    url += "rest/authority/DataSourceTest/listTest" ;
                    saveStationSourceReqBO.setDataType(3) ;
                    saveStationSourceReqBO.setUrl(url);
                }
            }


        }

        // The save runs in every case, after the optional url fill, and the endpoint returns null.
        saveStationSourceService.saveStationSource(saveStationSourceReqBO);
        return null;
    }

    @RequestMapping("/selectById")
    @BusiResponseBody
    public Object selectById(SelectStationSourceByIdReqBO selectStationSourceByIdReqBO){
        return selectStationSourceByIdService.selectStationSourceById(selectStationSourceByIdReqBO);
    }

    @RequestMapping("/selectSourcePage")
    @BusiResponseBody
    public Object selectStationSourcePage(SelectStationSourcePageReqBO selectStationSourcePageReqBO){
        return selectStationSourcePageService.selectStationSourcePage(selectStationSourcePageReqBO);
    }

    @RequestMapping("/update")
    @BusiResponseBody
    @BussinessLog(module = "岗位数据资源管理",operat = "编辑")
    public Object updateStationSource(UpdateStationSourceReqBO updateStationSourceReqBO){
        // Edit and delete pass the request through unchanged and return null; exceptions from the
        // service propagate to the caller.
        updateStationSourceService.updateStationSource(updateStationSourceReqBO);
        return null;
    }

    @RequestMapping("/delete")
    @BusiResponseBody
    @BussinessLog(module = "岗位数据资源管理",operat = "删除")
    public Object deleteStationSource(DeleteStationSourceReqBO deleteStationSourceReqBO){
        deleteStationSourceByIdService.deleteStationSourceById(deleteStationSourceReqBO);
        return null;
    }

    @RequestMapping("/selectByBusiCode")
    @BusiResponseBody
    public Object selectByBusiCode(SelectByBusiCodeReqBO selectByBusiCodeReqBO){
        // The two busiCode queries below differ only in request type and target service; each
        // returns the service response as the body.
        return selectByBusiCodeService.selectByBusiCode(selectByBusiCodeReqBO);
    }

    @RequestMapping("/selectByBusiCodeAndSourceType")
    @BusiResponseBody
    public Object selectByBusiCodeAndSourceType(SelectByBusiCodeAndSourceTypeReqBO reqBO){
        return selectByBusiCodeAndSourceTypeService.selectByBusiCodeAndSourceType(reqBO);
    }

}
