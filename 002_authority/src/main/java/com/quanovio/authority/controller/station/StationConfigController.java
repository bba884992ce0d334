/*
 * Manages station data-permission configs and station-business binds, forwarding storage to remote
 * Dubbo services and calling external HTTP endpoints. Adding a config can expand one data id into
 * a whole subtree by repeatedly posting to the data source's tree url. It then stores one record
 * per id and notifies the business's webhook for each. Deleting sets a config's status to 1 and
 * then notifies the webhook with the stored fields. The tree and list proxy endpoints only post to
 * urls that checkDataSourceUrl finds among configured data sources, and users holding
 * auth:org:manage are refused when adding configs or binds.
 */
package com.quanovio.authority.controller.station;

import com.alibaba.dubbo.config.annotation.Reference;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mzlion.easyokhttp.HttpClient;
import com.mzlion.easyokhttp.response.HttpResponse;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.station.bo.AddStationBindReqBO;
import com.quanovio.authority.station.bo.AddStationConfigReqBO;
import com.quanovio.authority.station.bo.DataSourceRspBO;
import com.quanovio.authority.station.bo.DeleteStationBindByIdReqBO;
import com.quanovio.authority.station.bo.DeleteStationConfigReqBO;
import com.quanovio.authority.station.bo.SelectByBusiCodeAndSourceTypeReqBO;
import com.quanovio.authority.station.bo.SelectListDataSourceReqBO;
import com.quanovio.authority.station.bo.SelectStaConfigByStaCodeReqBO;
import com.quanovio.authority.station.bo.SelectStationBindReqBO;
import com.quanovio.authority.station.bo.SelectStationBusiByCodeReqBO;
import com.quanovio.authority.station.bo.SelectStationBusiByCodeRspBO;
import com.quanovio.authority.station.bo.SelectStationConfigByIdReqBO;
import com.quanovio.authority.station.bo.SelectStationConfigByIdRspBO;
import com.quanovio.authority.station.bo.SelectStationSourcePageReqBO;
import com.quanovio.authority.station.bo.SelectStationSourceRspBO;
import com.quanovio.authority.station.bo.SelectTreeDataSourceReqBO;
import com.quanovio.authority.station.bo.StationConfigBO;
import com.quanovio.authority.station.bo.UpdateStationConfigReqBO;
import com.quanovio.authority.station.service.AddStationBindService;
import com.quanovio.authority.station.service.AddStationConfigService;
import com.quanovio.authority.station.service.DeleteStationBindByIdService;
import com.quanovio.authority.station.service.SelectByBusiCodeAndSourceTypeService;
import com.quanovio.authority.station.service.SelectStaConfigByStaCodeService;
import com.quanovio.authority.station.service.SelectStationBindPageService;
import com.quanovio.authority.station.service.SelectStationBusiByCodeService;
import com.quanovio.authority.station.service.SelectStationBusinessService;
import com.quanovio.authority.station.service.SelectStationConfigByIdService;
import com.quanovio.authority.station.service.SelectStationSourcePageService;
import com.quanovio.authority.station.service.UpdateStationConfigService;
import com.quanovio.authority.utils.DecodeResponseUtils;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * @Description : 岗位数据配置
 */
@Controller
@RequestMapping(value = "/stationConfig", method = {RequestMethod.GET, RequestMethod.POST})
public class StationConfigController {
    public static final Logger logger = LoggerFactory.getLogger(StationConfigController.class);

    // Remote service proxies injected by Dubbo, version 1.0.0 in the authority group.
    @Reference(version = "1.0.0", group = "authority")
    private AddStationConfigService addStationConfigService;

    @Reference(version = "1.0.0", group = "authority")
    private UpdateStationConfigService updateStationConfigService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectStaConfigByStaCodeService selectStaConfigByStaCodeService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectByBusiCodeAndSourceTypeService selectByBusiCodeAndSourceTypeService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectStationBusiByCodeService selectStationBusiByCodeService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectStationBusinessService selectStationBusinessService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectStationConfigByIdService selectStationConfigByIdService;

    @Reference(version = "1.0.0", group = "authority")
    private AddStationBindService addStationBindService;

    @Reference(version = "1.0.0", group = "authority")
    private DeleteStationBindByIdService deleteStationBindByIdService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectStationBindPageService selectStationBindPageService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectStationSourcePageService selectStationSourcePageService;

    /**
     * 岗位配置保存
     *
     * @param addStationConfigReqBO
     * @return
     */
    @RequestMapping("/add")
    @BusiResponseBody
    @BussinessLog(module = "岗位配置数据权限", operat = "新增")
    public Object addStationConfig(AddStationConfigReqBO addStationConfigReqBO) {
        // Rejects the request up front for anyone with the auth:org:manage authority, before any
        // lookups or writes.
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            throw new ZTBusinessException("机构管理员无法新增数据权限！");
        }

        // The set starts with the requested id. Because it is a LinkedHashSet, it keeps insertion
        // order and drops repeats, so the requested id is stored once and first even though the
        // tree walk adds it again.
        Set<String> dataIds = new LinkedHashSet<String>();
        dataIds.add(addStationConfigReqBO.getDataId());
        // Maps each id to the name stored with it: the request's own name for the requested id,
        // and names from the remote source for descendants.
        Map<String, String> dataNames = new HashMap<>();
        dataNames.put(addStationConfigReqBO.getDataId(), addStationConfigReqBO.getDataName());
        // Only an isthrough value of 0 triggers subtree expansion; any other value stores just the
        // requested id.
        if (addStationConfigReqBO.getIsthrough() == 0) {
            //根据父组织id查询树
            SelectByBusiCodeAndSourceTypeReqBO reqBO = new SelectByBusiCodeAndSourceTypeReqBO();
            reqBO.setBusiCode(addStationConfigReqBO.getBusiCode());
            reqBO.setSourceTypeCode(addStationConfigReqBO.getSourceTypeCode());
            // The busiCode and sourceTypeCode pair selects the data source whose url is queried.
            // With no result or an empty url, the expansion is skipped and only the requested id
            // is saved.
            SelectStationSourceRspBO selectStationSourceRspBO = selectByBusiCodeAndSourceTypeService.selectByBusiCodeAndSourceType(reqBO);
            if (selectStationSourceRspBO != null && StringUtils.isNotEmpty(selectStationSourceRspBO.getUrl())) {
                String url = selectStationSourceRspBO.getUrl();
                // Local class that walks the remote tree depth first, collecting ids into throwIds
                // and names into the enclosing dataNames map. It can reach url and dataNames
                // because both are effectively final.
                class InnerThrow {
                    private Set<String> throwIds = new LinkedHashSet<String>();

                    /**
                     * Adds parentId, posts it to url and records the name of each returned child;
                     * children with sublevels are walked recursively, which adds them on entry,
                     * and leaves are added directly. Example: root A with children B (has
                     * sublevel) and C (leaf), and B with leaf child D, yields A, B, D, C. An empty
                     * or null response adds only parentId.
                     */
                    public Set<String> queryThrowIds(String parentId) {
                        throwIds.add(parentId);
                        HttpResponse responseData = HttpClient.post(url)
                                .header("auth-token", "123")
                                .param("parentId", parentId)
                                .execute();
                        List<JSONObject> dateSourceRspBOS = DecodeResponseUtils.decodeResponse(responseData, List.class);
                        if (dateSourceRspBOS != null && dateSourceRspBOS.size() > 0) {
                            for (JSONObject bo : dateSourceRspBOS) {
                                DataSourceRspBO dataSourceRspBO = bo.toJavaObject(DataSourceRspBO.class);
                                dataNames.put(dataSourceRspBO.getDataId(), dataSourceRspBO.getDataName());
                                if (dataSourceRspBO.getHadSublevel()) {
                                    queryThrowIds(dataSourceRspBO.getDataId());
                                } else {
                                    throwIds.add(dataSourceRspBO.getDataId());
                                }
                            }
                        }
                        return throwIds;
                    }
                }
                // The walk starts at the requested id, so the result includes it and every
                // descendant the source reports.
                Set<String> strings = new InnerThrow().queryThrowIds(addStationConfigReqBO.getDataId());
                dataIds.addAll(strings);
            }
        }
        // One record is stored per id, reusing the same request object with its authId, dataId and
        // dataName overwritten each time; every other field, such as busiCode and stationCode, is
        // shared by all records.
        for (String dataId : dataIds) {
            // Each stored record gets its own new id from the Sequence.
            Sequence sequence = Sequence.getInstance();
            long l = sequence.nextId();
            addStationConfigReqBO.setAuthId(l);
            addStationConfigReqBO.setDataId(dataId);
            addStationConfigReqBO.setDataName(dataNames.get(dataId));
            // An exception here leaves the loop, so ids already processed stay stored and later
            // ones are not.
            addStationConfigService.addStationConfig(addStationConfigReqBO);
            // Webhook failures are caught and logged per id, so a failed notification does not
            // stop the remaining records.
            try {
                //查询webhook并推送
                SelectStationBusiByCodeReqBO selectStationBusiByCodeReqBO = new SelectStationBusiByCodeReqBO();
                selectStationBusiByCodeReqBO.setBusiCode(addStationConfigReqBO.getBusiCode());
                SelectStationBusiByCodeRspBO rspBO = selectStationBusiByCodeService.selectStationBusiByCode(selectStationBusiByCodeReqBO);
                // The webhook is posted only when the business found by busiCode has a non-empty
                // webhook url; the post carries actionType add plus the values of the record just
                // stored.
                if (rspBO.getStationBusinessBO() != null && StringUtils.isNotEmpty(rspBO.getStationBusinessBO().getWebhook())) {
                    HttpClient.post(rspBO.getStationBusinessBO().getWebhook())
                            .param("actionType", "add")
                            .param("stationConfigId", addStationConfigReqBO.getAuthId().toString())
                            .param("stationCode", addStationConfigReqBO.getStationCode())
                            .param("sourceTypeCode", addStationConfigReqBO.getSourceTypeCode())
                            .param("busiCode", addStationConfigReqBO.getBusiCode())
                            .param("dataId", addStationConfigReqBO.getDataId())
                            .param("dataName", addStationConfigReqBO.getDataName())
                            .execute();
                }
            } catch (Exception e) {
                logger.error("webhook推送业务" + addStationConfigReqBO.getBusiCode() + "数据权限配置出现异常");
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 岗位配置删除
     *
     * @param deleteStationConfigReqBO
     * @return
     */
    @RequestMapping("/delete")
    @BusiResponseBody
    @BussinessLog(module = "岗位配置数据权限", operat = "删除")
    public Object delete(DeleteStationConfigReqBO deleteStationConfigReqBO) {
        // The config is not removed here; its status is set to 1 by id. This update runs before
        // any webhook work, so webhook failures cannot undo it.
        UpdateStationConfigReqBO updateStationConfigReqBO = new UpdateStationConfigReqBO();
        updateStationConfigReqBO.setAuthId(deleteStationConfigReqBO.getAuthId());
        updateStationConfigReqBO.setStatus(1);
        updateStationConfigService.updateStationConfig(updateStationConfigReqBO);
        // The stored config is read after the status change to get the station, source, business
        // and data fields for the notification; if none is found, no webhook is sent.
        try {
            SelectStationConfigByIdReqBO selectStationConfigByIdReqBO = new SelectStationConfigByIdReqBO();
            selectStationConfigByIdReqBO.setStationConfigId(deleteStationConfigReqBO.getAuthId());
            SelectStationConfigByIdRspBO selectStationConfigByIdRspBO = selectStationConfigByIdService.selStationConfigById(selectStationConfigByIdReqBO);
            StationConfigBO stationConfigBO = selectStationConfigByIdRspBO.getStationConfigBO();
            //查webhook并推送
            if (stationConfigBO != null) {
                SelectStationBusiByCodeReqBO selectStationBusiByCodeReqBO = new SelectStationBusiByCodeReqBO();
                selectStationBusiByCodeReqBO.setBusiCode(stationConfigBO.getBusiCode());
                SelectStationBusiByCodeRspBO rspBO = selectStationBusiByCodeService.selectStationBusiByCode(selectStationBusiByCodeReqBO);
                if (rspBO.getStationBusinessBO() != null && StringUtils.isNotEmpty(rspBO.getStationBusinessBO().getWebhook())) {
                    HttpClient.post(rspBO.getStationBusinessBO().getWebhook())
                            .param("actionType", "delete")
                            .param("stationConfigId", deleteStationConfigReqBO.getAuthId().toString())
                            .param("stationCode", stationConfigBO.getStationCode())
                            .param("sourceTypeCode", stationConfigBO.getSourceTypeCode())
                            .param("busiCode", stationConfigBO.getBusiCode())
                            .param("dataId", stationConfigBO.getDataId())
                            .param("dataName", stationConfigBO.getDataName())
                            .execute();
                }
            }
        } catch (Exception e) {
            // Any failure in the lookup or the webhook post is printed and ignored, and the delete
            // still returns normally.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据岗位信息和应用编码获取已存的配置信息
     *
     * @param selectStaConfigByStaCodeReqBO
     * @return
     */
    @RequestMapping("/search")
    @BusiResponseBody
    public Object search(SelectStaConfigByStaCodeReqBO selectStaConfigByStaCodeReqBO) {

        return selectStaConfigByStaCodeService.selectStaConfigByStaCode(selectStaConfigByStaCodeReqBO);
    }

    /**
     * 调用业务获取对应的数据列表
     *
     * @param selectListDataSourceReqBO
     */
    @RequestMapping("/getListData")
    @BusiResponseBody
    public Object getListData(SelectListDataSourceReqBO selectListDataSourceReqBO) throws Exception {
        // The target url must match a configured data source before any request is sent to it.
        checkDataSourceUrl(selectListDataSourceReqBO.getUrl());

        // Posts the record parameter to the verified url.
        HttpResponse responseData = HttpClient.post(selectListDataSourceReqBO.getUrl())
                .header("auth-token", "123")
                .param("record", selectListDataSourceReqBO.getRecord())
                .execute();
        // The list is returned as decoded; the generic element type in this declaration is not
        // checked at runtime.
        List<DataSourceRspBO> tenantRspBO = DecodeResponseUtils.decodeResponse(responseData, List.class);
        return tenantRspBO;
    }

    /**
     * 调用业务获取对应的树型数据
     *
     * @param selectTreeDataSourceReqBO
     * @return
     */
    @RequestMapping("/getTreeData")
    @BusiResponseBody
    public Object getTreeData(SelectTreeDataSourceReqBO selectTreeDataSourceReqBO) {
        // Same url check as getListData, then posts parentId and record to the verified url and
        // returns the decoded list.
        checkDataSourceUrl(selectTreeDataSourceReqBO.getUrl());
        HttpResponse responseData = HttpClient.post(selectTreeDataSourceReqBO.getUrl())
                .header("auth-token", "123")
                .param("parentId", selectTreeDataSourceReqBO.getParentId())
                .param("record", selectTreeDataSourceReqBO.getRecord())
                .execute();
        List<DataSourceRspBO> dateSourceRspBOS = DecodeResponseUtils.decodeResponse(responseData, List.class);
        return dateSourceRspBOS;
    }

    /**
     * 岗位业务绑定信息新增
     *
     * @param addStationBindReqBO
     * @return
     */
    @RequestMapping("/addBusinessBind")
    @BusiResponseBody
    @BussinessLog(module = "岗位绑定业务", operat = "新增")
    public Object addStationBusiBind(AddStationBindReqBO addStationBindReqBO) {
        // Organisation managers are refused here, as in addStationConfig.
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            throw new ZTBusinessException("机构管理员无法新增业务绑定！");
        }
        // The bind's id comes from the Sequence and its creator from the current logged-in user,
        // both set here before the service stores it.
        Sequence sequence = Sequence.getInstance();
        long l = sequence.nextId();
        addStationBindReqBO.setAuthId(l);
        addStationBindReqBO.setCreateUserId(SecurityHelper.getCurrentUser().getUserId());
        addStationBindService.addStationBind(addStationBindReqBO);

        return null;
    }

    /**
     * 岗位业务绑定信息删除
     *
     * @param authIds
     * @return
     */
    @RequestMapping("/deleteBusinessBind")
    @BusiResponseBody
    @BussinessLog(module = "岗位绑定业务", operat = "删除")
    public Object deleteBind(String authIds) {

        // authIds arrives as JSON array text, for example "[11,12]", which becomes a list of two
        // Long ids deleted in a single service call.
        List<Long> longList = JSON.parseArray(authIds, Long.class);
        DeleteStationBindByIdReqBO reqBO = new DeleteStationBindByIdReqBO();
        reqBO.setAuthIds(longList);
        deleteStationBindByIdService.deleteStationBind(reqBO);

        return null;
    }

    /**
     * 查询岗位绑定业务信息列表
     *
     * @param reqBO
     * @return
     */
    @RequestMapping("/selectBusinessBind")
    @BusiResponseBody
    public Object selectBusinessBind(SelectStationBindReqBO reqBO) {

        return selectStationBindPageService.selectStationBind(reqBO);

    }

    /**
     * 只调用岗位数据源中配置的地址
     */
    private void checkDataSourceUrl(String url) {
        SelectStationSourcePageReqBO reqBO = new SelectStationSourcePageReqBO();
        reqBO.setUrl(url);
        // Runs a paged data-source lookup filtered by this url; an empty url or a recordsTotal of
        // 0 raises ZTBusinessException, so callers stop before posting anywhere.
        if (StringUtils.isEmpty(url) || selectStationSourcePageService.selectStationSourcePage(reqBO).getRecordsTotal() == 0) {
            throw new ZTBusinessException("数据源地址未配置");
        }
    }
}
