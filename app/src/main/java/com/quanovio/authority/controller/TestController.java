/*
 * Exposes HTTP endpoints under /authority/org that pass request data to injected services and
 * return what they produce as the response body. The controller keeps no state of its own beyond
 * the injected services and a logger. Most handlers read a JSON body through @RequestBody.
 * selectLocation and selectSalesmanByCondition instead bind their object from request parameters,
 * and selectStoreDetail takes no input. Every handler except selectSalesmanByCondition makes
 * exactly one service call and, except stoporg, returns its result. That handler first looks up
 * the signed-in user and writes the user's region, shop, organisation and level into the search
 * conditions.
 */
package com.quanovio.authority.controller;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.adapt.bo.AdaptQryShopInfoReqBO;
import com.quanovio.authority.adapt.bo.AdaptShopBO;
import com.quanovio.authority.adapt.service.AdaptQryAreaService;
import com.quanovio.authority.area.bo.SelectAreaCodeNameReqBo;
import com.quanovio.authority.area.bo.SelectAreaTreeReqBO;
import com.quanovio.authority.area.service.SelectAreaTreeByParentIdService;
import com.quanovio.authority.cached.bo.CachedReqBO;
import com.quanovio.authority.cached.service.QryAuthorityEscapeBusiService;
import com.quanovio.authority.cashier.bo.SelectBankAccountReqBO;
import com.quanovio.authority.cashier.service.SelectBankAccountService;
import com.quanovio.authority.organisation.bo.OrgQryLocationBO;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;
import com.quanovio.authority.organisation.bo.SelectAreaStoreTreeReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgInfoReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgTreeReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgTreeRspBO;
import com.quanovio.authority.organisation.bo.SelectStoreInfoReqBO;
import com.quanovio.authority.organisation.bo.StoreDetailBO;
import com.quanovio.authority.organisation.service.RefreshStoreLatAndLngService;
import com.quanovio.authority.organisation.service.SelectAreaStoreTreeService;
import com.quanovio.authority.organisation.service.SelectOrgTreeService;
import com.quanovio.authority.organisation.service.SelectOrganisationByOrgIdService;
import com.quanovio.authority.organisation.service.SelectStoreDetailService;
import com.quanovio.authority.organisation.service.SelectStoreInfoListService;
import com.quanovio.authority.organisation.service.StopOrganisationByOrgId;
import com.quanovio.authority.role.bo.SelectRolesByLevelReqBO;
import com.quanovio.authority.role.service.SelectRolesByLevelService;
import com.quanovio.authority.salesman.bo.SearchSalesmanByConditionReqBO;
import com.quanovio.authority.salesman.service.SelectSearchBySalesmanInfoService;
import com.quanovio.authority.supplier.bo.SelectSupplierByProAndSnameReqBO;
import com.quanovio.authority.supplier.service.SelectSupplierDetailByProAndSnameService;
import com.quanovio.authority.tenant.service.SelectTenantByIdService;
import com.quanovio.authority.user.bo.ChangePwdReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.AddManageUserService;
import com.quanovio.authority.user.service.ChngPwdByUserIdService;
import com.quanovio.authority.user.service.SelectMakeListPersonInfoService;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.authority.user.service.UpdateUserService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/authority/org")
public class TestController {

    /**
     * Shared static logger; a few handlers log their incoming request objects with it before
     * delegating.
     */
    private static final Logger logger = LoggerFactory.getLogger(TestController.class);

    @Autowired
    private SelectOrganisationByOrgIdService selectOrganisationByOrgIdService;

    @Autowired
    private SelectAreaTreeByParentIdService selectAreaTreeByParentIdService;

    @Autowired
    private SelectAreaStoreTreeService selectAreaStoreTreeService;

    @Autowired
    private UpdateUserService updateUserService;

    @Autowired
    private AddManageUserService addManageUserService;

    @Autowired
    private SelectTenantByIdService selectTenantByIdService;

    @Autowired
    private QryAuthorityEscapeBusiService qryAuthorityEscapeBusiService;

    @Autowired
    private SelectMakeListPersonInfoService selectMakeListPersonInfoService;

    @Autowired
    private SelectRolesByLevelService selectRolesByLevelService;

    @Autowired
    private SelectStoreInfoListService selectStoreInfoListService;

    @Autowired
    private SelectBankAccountService selectBankAccountService;

    @Autowired
    private SelectSupplierDetailByProAndSnameService selectSupplierDetailByProAndSnameService;

    @Autowired
    private SelectStoreDetailService selectStoreDetailService;


    /**
     * Fields without private are still filled by field injection, the same as the private ones
     * above.
     */
    @Autowired
    SelectOrgTreeService selectOrgTreeService;

    @Autowired
    RefreshStoreLatAndLngService refreshStoreLatAndLngService;

    @Autowired
    private ChngPwdByUserIdService changePwdByUserIdService;

    @Autowired
    SelectUserDetailService selectUserDetailService;

    @Autowired
    SelectSearchBySalesmanInfoService selectSearchBySalesmanInfoService;

    @Autowired
    AdaptQryAreaService adaptQryAreaService;

    @Autowired
    StopOrganisationByOrgId stopOrganisationByOrgId;

    /**
     * Without a method attribute this mapping accepts any HTTP method. This handler and the
     * listShopDistanceSort handler are both named select; they are Java overloads told apart by
     * parameter type and mapped to different paths.
     */
    @RequestMapping("/select")
    public Object select(@RequestBody OrganisationIdReqBO organisationBO){
        RspOrganisationBO rspOrganisationBO = selectOrganisationByOrgIdService.selectOrganisationByOrgId(organisationBO);
        return rspOrganisationBO;
    }

    @RequestMapping("/selectAreaTree")
    public Object selectAreaTree(@RequestBody SelectAreaTreeReqBO selectAreaTreeReqBO) {
        // String concatenation calls the request object's toString, so what gets logged depends on
        // how that class defines it.
        logger.info("selectAreaTreeReqBO======"+selectAreaTreeReqBO);
        return selectAreaTreeByParentIdService.selectAreaTree(selectAreaTreeReqBO);
    }

    @RequestMapping("/selectAreaStoreTree")
    public Object selectAreaStoreTree(@RequestBody SelectAreaStoreTreeReqBO selectAreaStoreTreeReqBO) {
        logger.info("selectAreaStoreTreeReqBO======"+selectAreaStoreTreeReqBO);
        return selectAreaStoreTreeService.selectAreaStoreTree(selectAreaStoreTreeReqBO);
    }

    /**
     * listByTypeCode and getValueByCode take the same CachedReqBO type, so one request shape
     * serves both the list lookup and the single-value lookup.
     */
    @RequestMapping("/listByTypeCode")
    public Object listByTypeCode(@RequestBody CachedReqBO cachedReqBO) {
        logger.info("cachedReqBO======"+cachedReqBO);
        return qryAuthorityEscapeBusiService.listByTypeCode(cachedReqBO);
    }

    @RequestMapping("/getValueByCode")
    public Object getValueByCode(@RequestBody CachedReqBO cachedReqBO) {
        logger.info("cachedReqBO======"+cachedReqBO);
        return qryAuthorityEscapeBusiService.getValueByCode(cachedReqBO);
    }

    @RequestMapping("/selectRolesByLevel")
    public Object selectRolesByLevel(@RequestBody SelectRolesByLevelReqBO selectRolesByLevelReqBO) {
        logger.info("selectRolesByLevelReqBO======"+selectRolesByLevelReqBO);
        return selectRolesByLevelService.selectRolesByLevel(selectRolesByLevelReqBO);
    }

    @RequestMapping("/selectMakeListPersonInfo")
    public Object selectMakeListPersonInfo(@RequestBody UserIdBO userIdBO) {
        return selectMakeListPersonInfoService.selectUserDetailByOrgId(userIdBO);
    }

    @RequestMapping("/selectStoreInfoList")
    public Object selectStoreInfoList(@RequestBody SelectStoreInfoReqBO selectStoreInfoReqBO) {
        return selectStoreInfoListService.selectStoreInfoList(selectStoreInfoReqBO);
    }

    @RequestMapping("/selectBankAccount")
    public Object selectBankAccount(@RequestBody SelectBankAccountReqBO selectBankAccountReqBO) {
        return selectBankAccountService.selectBankAccount(selectBankAccountReqBO);
    }

    @RequestMapping("/selectSupplierDetailByProAndSname")
    public Object selectSupplierDetailByProAndSname(@RequestBody SelectSupplierByProAndSnameReqBO selectSupplierByProAndSnameReqBO) {
        return selectSupplierDetailByProAndSnameService.selectSupplierDetailByProAndSname(selectSupplierByProAndSnameReqBO);
    }

    /**
     * Takes no request data at all and returns the service's whole list, which is serialized as
     * the body like the Object results elsewhere.
     */
    @RequestMapping("/selectStoreDetail")
    List<StoreDetailBO> selectStoreDetail() {
        return selectStoreDetailService.selectStoreDetail();
    }

    /**
     * Unlike the other handlers, this one is restricted to POST, so Spring's method matching turns
     * away other HTTP methods on this path.
     */
    @PostMapping("/selectOrgTree")
    public SelectOrgTreeRspBO selectOrgTree(@RequestBody SelectOrgTreeReqBO selectOrgTreeReqBO) {
        return selectOrgTreeService.selectOrgTree(selectOrgTreeReqBO);
    }

    @RequestMapping("/selectLocation")
    @BusiResponseBody
    public Object selectLocation(OrgQryLocationBO orgQryLocationBO) {
        return refreshStoreLatAndLngService.selectLocation(orgQryLocationBO);
    }

    /**
     * Mapped to /changPassword even though the Java method is named selectStoreDetail. It
     * overloads the no-argument selectStoreDetail above, and callers see only the path.
     */
    @RequestMapping("/changPassword")
    public Object selectStoreDetail(@RequestBody ChangePwdReqBO changePwdReqBO) {
        return changePwdByUserIdService.changePasswordByUserId(changePwdReqBO);
    }

    /**
     * Filters are bound from request parameters. The m-prefixed fields are then overwritten from
     * the current user's own record, so any values a caller sends for province, city, district,
     * shop, org path and user level are replaced by the signed-in user's values.
     */
    @RequestMapping("/selectSalesmanByCondition")
    @BusiResponseBody
    public Object selectSalesmanByCondition(SearchSalesmanByConditionReqBO searchSalesmanByConditionReqBO) {
        // Logged before the overwrites below, so the log shows the caller's original conditions as
        // fastjson serializes them.
        logger.info("条件查询业务员controller入参为：" + JSON.toJSONString(searchSalesmanByConditionReqBO));
        UserIdBO userIdBO = new UserIdBO();
        // The user id comes from SecurityHelper's current user, not from anything in the request.
        userIdBO.setUserId(SecurityHelper.getCurrentUser().getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        searchSalesmanByConditionReqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        searchSalesmanByConditionReqBO.setmCity(selectUserInfoRspBO.getCityCode());
        searchSalesmanByConditionReqBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
        // The user's field2 value is used as the shop id for the search.
        searchSalesmanByConditionReqBO.setmShopId(selectUserInfoRspBO.getField2());
        // The org id is converted to a String only when present. When it is null, mOrgId keeps
        // whatever the request parameters bound.
        if (null != selectUserInfoRspBO.getmOrgId()) {
            searchSalesmanByConditionReqBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());
        }
        searchSalesmanByConditionReqBO.setmOrgPath(selectUserInfoRspBO.getOrgPath());
        searchSalesmanByConditionReqBO.setmUserLevel(selectUserInfoRspBO.getUserLevel());
        // The service receives the merged object: the caller's own filters plus the fields derived
        // from the user.
        return selectSearchBySalesmanInfoService.searchByContidion(searchSalesmanByConditionReqBO);
    }

    /**
     * Reuses selectStoreInfoListService, the same service behind selectStoreInfoList, but calls
     * its distance-sorting method with a different request type.
     */
    @RequestMapping("/listShopDistanceSort")
    public Object select(@RequestBody SelectOrgInfoReqBO reqBO) {
        return selectStoreInfoListService.listShopDistanceSort(reqBO);
    }

    /**
     * A path without a leading slash is still combined with the class prefix, giving
     * /authority/org/listProAndShopByName.
     */
    @RequestMapping("listProAndShopByName")
    public Object listProAndShopByName(@RequestBody SelectAreaCodeNameReqBo reqBO){
        return adaptQryAreaService.listProAndShopByName(reqBO);
    }

    @RequestMapping("getShopInfoById")
    public Object getShopInfoById(@RequestBody AdaptShopBO reqBO){
        return adaptQryAreaService.getShopInfoById(reqBO);
    }

    /**
     * listShopInfo and modifyShopInfo accept the same AdaptQryShopInfoReqBO type; only the service
     * method called differs.
     */
    @RequestMapping("listShopInfo")
    public Object listShopInfo(@RequestBody AdaptQryShopInfoReqBO reqBO){
        return adaptQryAreaService.listShopInfo(reqBO);
    }

    @RequestMapping("modifyShopInfo")
    public Object modifyShopInfo(@RequestBody AdaptQryShopInfoReqBO reqBO){
        return adaptQryAreaService.modifyShopInfo(reqBO);
    }


    /**
     * The void return means the response carries no body, so a caller learns of a failure only
     * through an exception propagating out of the service.
     */
    @RequestMapping("stoporg")
    public void stoporg(@RequestBody OrganisationIdReqBO organisationBO){
        stopOrganisationByOrgId.stopOrganisationByOrgId(organisationBO);
    }

}
