/*
 * Exposes HTTP endpoints under /salesman for listing, searching, creating, updating, stopping,
 * reopening and deleting salesman records, importing them from a spreadsheet or in batches, and
 * fetching an import template. Most handlers follow one pattern. They read the signed-in user from
 * the security context and load that user's profile through the user-detail service. They copy
 * profile fields such as province, city and district codes, shop, organization id, organization
 * path and user level onto the request, then pass it to a single salesman service. The id lookup,
 * stop, reopen, delete and template handlers skip the profile step and delegate directly. Each
 * call repeats the profile lookup; nothing is kept between requests.
 */
package com.quanovio.authority.controller.salesman;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.salesman.bo.SalesmanByIdReqBO;
import com.quanovio.authority.salesman.bo.SalesmanByIdRspBO;
import com.quanovio.authority.salesman.bo.SalesmanImportBatchReqBO;
import com.quanovio.authority.salesman.bo.SalesmanImportCommReqBO;
import com.quanovio.authority.salesman.bo.SalesmanImportCommRspBO;
import com.quanovio.authority.salesman.bo.SalesmanReqBO;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;
import com.quanovio.authority.salesman.bo.SearchSalesmanByConditionReqBO;
import com.quanovio.authority.salesman.bo.SelectSalasmanInfoByUserinfoReqBO;
import com.quanovio.authority.salesman.bo.SelectSalesmanBrandReqBO;
import com.quanovio.authority.salesman.service.AddSalesmanService;
import com.quanovio.authority.salesman.service.DeleteSalesmanService;
import com.quanovio.authority.salesman.service.ReopenSalesmanService;
import com.quanovio.authority.salesman.service.SelectAllService;
import com.quanovio.authority.salesman.service.SelectSalesmanBrandService;
import com.quanovio.authority.salesman.service.SelectSalesmanInfoByUserInfoService;
import com.quanovio.authority.salesman.service.SelectSearchBySalesmanInfoService;
import com.quanovio.authority.salesman.service.StopSalesmanService;
import com.quanovio.authority.salesman.service.UpdateSalesmanService;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;
import com.tydic.newretail.bo.UserInfoBaseBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping(value = "/salesman", method = {RequestMethod.GET, RequestMethod.POST})
public class SalesmanController {
    private static final Logger logger = LoggerFactory.getLogger(SalesmanController.class);
    private String rspDesc = "SUCCESS";
    private String addCode = "1";
    private String updateCode = "2";
    private String deleteCode = "3";
    @Autowired
    private AddSalesmanService addSalesmanService;
    @Autowired
    private DeleteSalesmanService deleteSalesmanService;
    @Autowired
    private ReopenSalesmanService reopenSalesmanService;
    @Autowired
    private SelectSearchBySalesmanInfoService selectSearchBySalesmanInfoService;
    @Autowired
    private StopSalesmanService stopSalesmanService;
    @Autowired
    private UpdateSalesmanService updateSalesmanService;
    @Autowired
    private SelectSalesmanInfoByUserInfoService selectSalesmanInfoByUserInfoService;
    @Autowired
    private SelectAllService selectAllService;

    // Supplies the caller's stored profile; every handler that stamps caller details onto a
    // request calls this service first.
    @Autowired
    private SelectUserDetailService selectUserDetailService;

    // The field shares its name with the handler method selectSalesmanBrand; they do not clash
    // because Java keeps fields and methods in separate namespaces.
    @Autowired
    private SelectSalesmanBrandService selectSalesmanBrand;

    //查询全部条件（全公司业务员）
    @RequestMapping(value = "/selectAll")
    public
    @BusiResponseBody
    Object selectAll(SearchSalesmanByConditionReqBO searchSalesmanByConditionReqBO) {
        // Only an absent organization triggers the default here: null or the empty string.
        // belongOrgId is text in this request, unlike the numeric check in the payer search. A
        // value such as "12" is passed through as given.
        if (searchSalesmanByConditionReqBO.getBelongOrgId() == null || "".equals(searchSalesmanByConditionReqBO.getBelongOrgId())) {
            UserInfo userInfo = SecurityHelper.getCurrentUser();
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(userInfo.getUserId());
            SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            // This handler reads getOrgId, while the other handlers read getmOrgId from the same
            // profile. If the profile has no organization, the request keeps its null or empty
            // value and the service receives it that way.
            if (null != selectUserInfoRspBO.getOrgId()) {
                searchSalesmanByConditionReqBO.setBelongOrgId(selectUserInfoRspBO.getOrgId().toString());
            }
        }
        return selectAllService.selectAll(searchSalesmanByConditionReqBO);

    }


    //查询所有条件
    @RequestMapping(value = "/selectSalesmanInfoByUserInfo")
    public
    @BusiResponseBody
    Object selectSalesmanInfoByUserInfo(SelectSalasmanInfoByUserinfoReqBO selectSalasmanInfoByUserinfoReqBO) {
        // No client filter is inspected first; the caller's profile fields are always applied.
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(userInfo.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // These setters run unconditionally, so any values of the same names bound from the
        // request are overwritten, even with null. The shop id is taken from the profile's field2.
        selectSalasmanInfoByUserinfoReqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        selectSalasmanInfoByUserinfoReqBO.setmCity(selectUserInfoRspBO.getCityCode());
        selectSalasmanInfoByUserinfoReqBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
        selectSalasmanInfoByUserinfoReqBO.setmShopId(selectUserInfoRspBO.getField2());
        // mOrgId is the only profile field copied conditionally: when the profile has none,
        // whatever the request bound for it stays in place.
        if (null != selectUserInfoRspBO.getmOrgId()) {
            selectSalasmanInfoByUserinfoReqBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());
        }
        selectSalasmanInfoByUserinfoReqBO.setmOrgPath(selectUserInfoRspBO.getOrgPath());
        selectSalasmanInfoByUserinfoReqBO.setmUserLevel(selectUserInfoRspBO.getUserLevel());
        return selectSalesmanInfoByUserInfoService.selectSalesmanInfoByUserInfo(selectSalasmanInfoByUserinfoReqBO);
    }

    //条件查询业务员
    @RequestMapping(value = "/selectSalesmanByCondition")
    public
    @BusiResponseBody
    RspPageBaseBO<SalesmanRspBO> selectSalesmanByCondition(SearchSalesmanByConditionReqBO searchSalesmanByConditionReqBO) {
        // Serializes the request with fastjson before the caller's fields are added, so the log
        // shows only what the client sent.
        logger.info("条件查询业务员controller入参为："+JSON.toJSONString(searchSalesmanByConditionReqBO));

        UserInfo userInfo = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(userInfo.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        searchSalesmanByConditionReqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        searchSalesmanByConditionReqBO.setmCity(selectUserInfoRspBO.getCityCode());
        searchSalesmanByConditionReqBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
        searchSalesmanByConditionReqBO.setmShopId(selectUserInfoRspBO.getField2());
        if (null != selectUserInfoRspBO.getmOrgId()) {
            searchSalesmanByConditionReqBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());
        }
        searchSalesmanByConditionReqBO.setmOrgPath(selectUserInfoRspBO.getOrgPath());
        searchSalesmanByConditionReqBO.setmUserLevel(selectUserInfoRspBO.getUserLevel());
        // Unlike most handlers here, the declared return type is the service's paged response, so
        // the result is typed as a page of salesman records.
        return selectSearchBySalesmanInfoService.searchByContidion(searchSalesmanByConditionReqBO);
    }

    //id查询业务员
    @RequestMapping(value = "/selectSalesmanById")
    public
    @BusiResponseBody
    Object selectSalesmanById(SalesmanByIdReqBO salesmanByIdReqBO) {
        // Id lookup, stop and reopen pass the id request straight to their services without
        // loading the caller's profile.
        return selectSearchBySalesmanInfoService.searchById(salesmanByIdReqBO);
    }

    //停用业务员
    @RequestMapping(value = "/stop")
    public
    @BusiResponseBody
    Object stopSalesman(SalesmanByIdReqBO salesmanByIdReqBO) {
        return stopSalesmanService.stopSalesman(salesmanByIdReqBO);
    }

    //启用
    @RequestMapping(value = "/reopen")
    public
    @BusiResponseBody
    Object reopenSalesman(SalesmanByIdReqBO salesmanByIdReqBO) {
        return reopenSalesmanService.reopenSalesman(salesmanByIdReqBO);
    }

    //删除
    @RequestMapping(value = "/delete")
    public
    @BusiResponseBody
    Object deleteSalesman(SalesmanByIdReqBO salesmanByIdReqBO) {
        // The result is held in a typed local only to return it; it is neither checked nor
        // changed.
        SalesmanByIdRspBO salesmanByIdRspBO = deleteSalesmanService.deleteSalesman(salesmanByIdReqBO);
        return salesmanByIdRspBO;
    }

    //修改
    @RequestMapping(value = "/update")
    public
    @BusiResponseBody
    Object updateSalesman(SalesmanReqBO salesmanReqBO) {
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(userInfo.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // Update and add also record the caller's user id from the profile, which the query
        // handlers do not.
        salesmanReqBO.setmUserId(selectUserInfoRspBO.getUserId());
        salesmanReqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        salesmanReqBO.setmCity(selectUserInfoRspBO.getCityCode());
        salesmanReqBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
        salesmanReqBO.setmShopId(selectUserInfoRspBO.getField2());
        if (null != selectUserInfoRspBO.getmOrgId()) {
            salesmanReqBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());
        }
        // The copied fields match those in add, except user level, which this handler does not
        // set.
        salesmanReqBO.setmOrgPath(selectUserInfoRspBO.getOrgPath());
        SalesmanByIdRspBO salesmanByIdRspBO = updateSalesmanService.updateSalesman(salesmanReqBO);
        return salesmanByIdRspBO;
    }

    //添加
    @RequestMapping(value = "/add")
    public
    @BusiResponseBody
    Object addSalesman(SalesmanReqBO salesmanReqBO) {
        // Uses the same stamping sequence as update, plus user level, before the add service
        // creates the record.
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(userInfo.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        salesmanReqBO.setmUserId(selectUserInfoRspBO.getUserId());
        salesmanReqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        salesmanReqBO.setmCity(selectUserInfoRspBO.getCityCode());
        salesmanReqBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
        salesmanReqBO.setmShopId(selectUserInfoRspBO.getField2());
        if (null != selectUserInfoRspBO.getmOrgId()) {
            salesmanReqBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());
        }
        salesmanReqBO.setmUserLevel(selectUserInfoRspBO.getUserLevel());
        salesmanReqBO.setmOrgPath(selectUserInfoRspBO.getOrgPath());
        SalesmanByIdRspBO salesmanByIdRspBO = addSalesmanService.addSalesman(salesmanReqBO);
        return salesmanByIdRspBO;
    }

    //根据省查询厂商
    @RequestMapping(value = "/selectSalesmanBrand")
    public
    @BusiResponseBody
    Object selectSalesmanBrand(SelectSalesmanBrandReqBO reqBO) {
        // Only the caller's province is used here: the brand query is narrowed by that one profile
        // field, and no other caller details are set.
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(userInfo.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        reqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        return selectSalesmanBrand.selectSalesmanBrand(reqBO);
    }

    @RequestMapping(value = "/excelImport")
    public
    @BusiResponseBody
    SalesmanImportCommRspBO importOrgParseExcel(SalesmanImportCommReqBO importReqBO) {
        // Logged before the caller's profile is attached, so the entry reflects only the uploaded
        // import request.
        logger.info("批量导入业务员信息入参：importReqBO={}", JSON.toJSONString(importReqBO));
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(userInfo.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // Instead of setting fields on the import request itself, the caller's details are
        // gathered into a separate base object holding the same fields as the add handler.
        UserInfoBaseBO userInfoBaseBO = new UserInfoBaseBO();
        userInfoBaseBO.setmUserId(selectUserInfoRspBO.getUserId());
        userInfoBaseBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        userInfoBaseBO.setmCity(selectUserInfoRspBO.getCityCode());
        userInfoBaseBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
        userInfoBaseBO.setmShopId(selectUserInfoRspBO.getField2());
        if (null != selectUserInfoRspBO.getmOrgId()) {
            userInfoBaseBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());
        }
        userInfoBaseBO.setmUserLevel(selectUserInfoRspBO.getUserLevel());
        userInfoBaseBO.setmOrgPath(selectUserInfoRspBO.getOrgPath());
        // Attaching the base object here is how the caller's details reach the parser, which
        // receives only the import request.
        importReqBO.setUserInfoBaseBO(userInfoBaseBO);
        // Parsing is delegated to the add service, the same service that creates single and batch
        // records.
        return addSalesmanService.parseOrgExcel(importReqBO);
    }

    @RequestMapping(value = "/getActCommModelTemp")
    public
    @BusiResponseBody
    Object getActCommModelTemp() {
        // Takes no input and no caller profile; the template comes entirely from the add service.
        return addSalesmanService.getActCommModelTemp();
    }


    @RequestMapping(value = "/addBatch")
    public
    @BusiResponseBody
    Object addBatchSalesman(SalesmanImportBatchReqBO reqBO) {
        // Logs the batch before the caller's fields are set, as in the spreadsheet import.
        logger.info("批量导入业务员信息入参：reqBO={}", JSON.toJSONString(reqBO));
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(userInfo.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // The batch request gets the same caller fields as add, set directly on it rather than
        // through a base object as in the spreadsheet import.
        reqBO.setmUserId(selectUserInfoRspBO.getUserId());
        reqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        reqBO.setmCity(selectUserInfoRspBO.getCityCode());
        reqBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
        reqBO.setmShopId(selectUserInfoRspBO.getField2());
        if (null != selectUserInfoRspBO.getmOrgId()) {
            reqBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());
        }
        reqBO.setmUserLevel(selectUserInfoRspBO.getUserLevel());
        reqBO.setmOrgPath(selectUserInfoRspBO.getOrgPath());
        // The service reply is returned as a plain base response; its outcome is not inspected
        // here.
        RspBaseBO rspBaseBO=addSalesmanService.addBatchSalesman(reqBO);

        return rspBaseBO;
    }


}
