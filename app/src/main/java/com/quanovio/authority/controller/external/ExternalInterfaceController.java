/*
 * Offers POST-only endpoints under /api that return JSON and take the raw request body as a
 * string. listShopInfo parses the body into AdaptQryShopInfoReqBO and delegates to
 * AdaptQryAreaService. The two export endpoints relay the body unchanged by HTTP POST to a URL
 * built from configuration and return the reply text. When that reply is blank, they return a
 * fixed error object from getErrorRsp instead.
 */
package com.quanovio.authority.controller.external;

import com.alibaba.fastjson.JSONObject;
import com.quanovio.authority.adapt.bo.AdaptQryShopInfoReqBO;
import com.quanovio.authority.adapt.service.AdaptQryAreaService;
import com.quanovio.authority.utils.AuthorityHttpRequestUtils;
import com.quanovio.authority.utils.AuthorityPropertiesUtils;
import com.tydic.newretail.toolkit.util.TkJsonUtils;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 第三方对接
 *
 */
@RestController
@RequestMapping(value = "/api", method = {RequestMethod.POST}, produces = "application/json;charset=UTF-8")
public class ExternalInterfaceController {

    private static final Logger logger = LoggerFactory.getLogger(ExternalInterfaceController.class);

    @Autowired
    private AdaptQryAreaService adaptQryAreaService;

    /**
     * 查询门店信息
     *
     */
    @RequestMapping("/listShopInfo")
    public Object listShopInfo(@RequestBody String req){
        // TkJsonUtils parses the body into the given class; the cast relies on the returned object
        // being of that class.
        AdaptQryShopInfoReqBO reqBO = (AdaptQryShopInfoReqBO) TkJsonUtils.jsonStringToObject(req,AdaptQryShopInfoReqBO.class);
        return adaptQryAreaService.listShopInfo(reqBO);
    }

    /**
     * 通用导出模块，转发至配置的API地址
     *
     */
    @RequestMapping("/exportComm")
    public Object exportComm(@RequestBody String req){
        String result = AuthorityHttpRequestUtils.httpPost(AuthorityPropertiesUtils.getProperty("api.domain") + AuthorityPropertiesUtils.getProperty("api.exportComm"),req);
        // isBlank treats null, empty and whitespace-only replies alike, and all of them map to the
        // error object with respCode "9999".
        if(StringUtils.isBlank(result)){
            return getErrorRsp();
        }
        return result;
    }

    /**
     * 查询表头接口
     *
     */
    @RequestMapping("/qryExportParams")
    public Object qryExportParams(@RequestBody String req){
        // Same relay as exportComm, but the path comes from the api.qryExportParams property.
        String result = AuthorityHttpRequestUtils.httpPost(AuthorityPropertiesUtils.getProperty("api.domain") + AuthorityPropertiesUtils.getProperty("api.qryExportParams"),req);
        if(StringUtils.isBlank(result)){
            return getErrorRsp();
        }
        return result;
    }

    // Builds a new object on every call, so a caller may change the returned object without
    // affecting later responses.
    public static JSONObject getErrorRsp() {
        JSONObject result = new JSONObject();
        result.put("respCode", "9999");
        result.put("respDesc", "调用API接口异常");
        return result;
    }

}
