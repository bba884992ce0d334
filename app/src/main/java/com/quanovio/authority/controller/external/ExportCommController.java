/*
 * Serves two export endpoints under /expComm that forward requests to a remote export service
 * through TKGenericServiceUtils.genericServiceInvoke. Each call names the target interface, method
 * and parameter type as strings and reads the group and version from AuthorityPropertiesUtils.
 * expExcel first loads the logged-in user's record and copies location codes, field2, organisation
 * and identity fields onto the request; qryExp sends its request unchanged. When the remote reply
 * has respCode "0000", both methods add code, data and message keys to the same JSONObject. Any
 * exception inside the call is logged and rethrown as ZTBusinessException.
 */
package com.quanovio.authority.controller.external;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanovio.authority.external.bo.ExportCommAuthorityBO;
import com.quanovio.authority.external.bo.ExportDefinedAuthorityBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.authority.utils.AuthorityPropertiesUtils;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;
import com.tydic.newretail.toolkit.bo.InvokeInfo;
import com.tydic.newretail.toolkit.util.TKGenericServiceUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 权限管理==>导出模块
 * 1. 导出接口 expExcel
 * 2. 查询表头接口 qryExp
 */
@RestController
@RequestMapping(value = "/expComm", method = {RequestMethod.GET,RequestMethod.POST})
public class ExportCommController {

    private static final Logger logger = LoggerFactory.getLogger(ExportCommController.class);

    @Autowired
    private SelectUserDetailService selectUserDetailService;

    /**
     * 导出接口
     *
     * 附上当前登录用户信息后泛化调用导出服务
     */
    @RequestMapping("/expExcel")
    @BusiResponseBody
    public Object expExcel(ExportCommAuthorityBO reqBO){
        logger.debug("exportEx进入导出controller------------------------");
        //当前登录用户信息获取
        UserInfo userInfo2 = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO2 = new UserIdBO();
        userIdBO2.setUserId(userInfo2.getUserId());
        // The user id comes from the security context; a null record stops the export with
        // ZTBusinessException before anything is sent.
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO2);
        if(null == selectUserInfoRspBO){
            logger.error("用户信息查询失败");
            throw new ZTBusinessException("用户信息查询失败！");
        }
        logger.debug("exportEx查询用户信息出参------------------------"+selectUserInfoRspBO.toString());
        //附上用户拓扑信息
        if(!StringUtils.isBlank(selectUserInfoRspBO.getProvinceCode())) {
            reqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        }
        if(!StringUtils.isBlank(selectUserInfoRspBO.getCityCode())) {
            reqBO.setmCity(selectUserInfoRspBO.getCityCode());
        }
        if(!StringUtils.isBlank(selectUserInfoRspBO.getDistrictCode())) {
            reqBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
        }
        if(!StringUtils.isBlank(selectUserInfoRspBO.getField2())) {
            reqBO.setmShopId(selectUserInfoRspBO.getField2());
        }
        // mOrgId is converted with toString, and only when it is non-null, since calling toString
        // on null would throw.
        if (null != selectUserInfoRspBO.getmOrgId()) {
            reqBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());
        }
        // These five fields are set unconditionally, so each one overwrites the bound value, even
        // when the user record holds null.
        reqBO.setmUserLevel(selectUserInfoRspBO.getUserLevel());
        reqBO.setmUserId(selectUserInfoRspBO.getUserId());
        reqBO.setmTenantId(selectUserInfoRspBO.getTenantId());
        reqBO.setmOrgPath(selectUserInfoRspBO.getOrgPath());
        reqBO.setmLoginName(selectUserInfoRspBO.getLoginName());
        logger.debug("exportEx泛化调用入参------------------------"+reqBO.toString());
        // The bean is converted to a JSONObject and then serialised to a string for the generic
        // call; the first InvokeInfo argument names the remote parameter type.
        JSONObject json = (JSONObject) JSON.toJSON(reqBO);
        JSONObject resultData ;
        try {
            InvokeInfo invokeInfo = new InvokeInfo("com.tydic.newretail.report.ability.bo.ExportCommAbilityReqBO", "exportComm", "com.tydic.newretail.report.ability.ExportCommAbilityService", AuthorityPropertiesUtils.getProperty("dubbo.service.group"), AuthorityPropertiesUtils.getProperty("dubbo.service.version"), 600000);
            invokeInfo.setRegisterType("2");
            logger.debug("exportEx准备泛化调用------------------------");
            resultData = TKGenericServiceUtils.genericServiceInvoke(json.toJSONString(), null, invokeInfo);
            // Only a respCode of "0000" reshapes the reply; any other reply is returned as
            // received, without code, data or message. If the call returns null, getString throws
            // and the catch converts that into a ZTBusinessException.
            if("0000".equals(resultData.getString("respCode"))){
                //定制返回
                resultData.put("code","0");
                // apiDomain is written both at the top level and inside data; with a filePath of
                // "out/a.xlsx", data becomes {apiDomain: api.domain value, filePath:
                // "out/a.xlsx"}.
                resultData.put("apiDomain", AuthorityPropertiesUtils.getProperty("api.domain"));
                Map<String,String> data = new HashMap<>();
                data.put("apiDomain",AuthorityPropertiesUtils.getProperty("api.domain"));
                data.put("filePath",resultData.getString("filePath"));
                resultData.put("data",data);
                resultData.put("message","成功");
            }
        } catch (Exception e) {
            // Only the message of the caught exception is logged, and the new exception carries a
            // fixed text.
            logger.error("导出失败："+e.getMessage());
            throw new ZTBusinessException("导出失败！");
        }
        // This line is reached only when the try block completes, because the catch always throws,
        // so resultData is assigned by now.
        logger.debug("exportEx泛化调用出参------------------------"+resultData.toString());
        return resultData;
    }

    /**
     * 查询表头接口
     *
     */
    @RequestMapping("/qryExp")
    @BusiResponseBody
    public Object qryExp(ExportDefinedAuthorityBO reqBO){
        logger.debug("qryExport进入查询表头controller入参"+JSON.toJSONString(reqBO));

        JSONObject resultData ;
        try {
            InvokeInfo invokeInfo = new InvokeInfo("com.tydic.newretail.report.ability.bo.ExportDefinedBO", "qryExportParams", "com.tydic.newretail.report.ability.ExportCommAbilityService", AuthorityPropertiesUtils.getProperty("dubbo.service.group"), AuthorityPropertiesUtils.getProperty("dubbo.service.version"), 60000);
            invokeInfo.setRegisterType("2");
            logger.debug("qryExport准备泛化调用------------------------");
            // Unlike expExcel, no user fields are added; the bound request is serialised directly
            // with JSON.toJSONString.
            resultData = TKGenericServiceUtils.genericServiceInvoke(JSON.toJSONString(reqBO), null, invokeInfo);
            if("0000".equals(resultData.getString("respCode"))){
                //定制返回
                resultData.put("code","0");
                // data is set to the same object held under rows, so the reply carries it under
                // both keys.
                resultData.put("data",resultData.get("rows"));
                resultData.put("message","成功");
            }
        } catch (Exception e) {
            logger.error("查询表头失败qryExportParams："+e.getMessage());
            throw new ZTBusinessException("查询表头失败qryExportParams！");
        }
        logger.debug("qryExport泛化调用出参------------------------"+resultData.toString());
        return resultData;
    }
}
