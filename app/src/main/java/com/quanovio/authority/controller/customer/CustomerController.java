/*
 * Exposes customer management under /customer, with every handler accepting GET or POST. Request
 * parameters are bound into request BOs, and each operation passes its BO to one dedicated
 * service. The query, stop, reopen and delete handlers are pass-throughs that return the service
 * result unchanged. The add and update handlers first look up the logged-in user's record through
 * selectUserDetailService. They copy its user id onto the request before delegating, and add also
 * copies the user's area codes, so these fields come from the server side rather than from the
 * caller.
 */
package com.quanovio.authority.controller.customer;

import com.quanovio.authority.customer.bo.CustomerByIdReqBO;
import com.quanovio.authority.customer.bo.CustomerInfoReqBO;
import com.quanovio.authority.customer.bo.SearchCustomerInfoByConditionReqBO;
import com.quanovio.authority.customer.bo.SelectCustomerByUserInfoReqBO;
import com.quanovio.authority.customer.service.AddCustomerService;
import com.quanovio.authority.customer.service.DeleteCustomerService;
import com.quanovio.authority.customer.service.ReopenCustomerService;
import com.quanovio.authority.customer.service.SelectAllCustomerService;
import com.quanovio.authority.customer.service.SelectCustomerByUserInfoService;
import com.quanovio.authority.customer.service.SelectCustomerDetailService;
import com.quanovio.authority.customer.service.SelectSearchByCustomerInfoService;
import com.quanovio.authority.customer.service.StopCustomerService;
import com.quanovio.authority.customer.service.UpdateCustomerService;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 客户管理controller
 *
 */
@Controller
@RequestMapping(value = "/customer", method = {RequestMethod.GET,RequestMethod.POST})
public class CustomerController {

    @Autowired
    private AddCustomerService addCustomerService;

    @Autowired
    private UpdateCustomerService updateCustomerService;

    @Autowired
    private DeleteCustomerService deleteCustomerService;

    @Autowired
    private ReopenCustomerService reopenCustomerService;

    @Autowired
    private StopCustomerService stopCustomerService;

    @Autowired
    private SelectCustomerDetailService selectCustomerDetailService;

    @Autowired
    private SelectSearchByCustomerInfoService selectSearchByCustomerInfoService;

    @Autowired
    private SelectCustomerByUserInfoService selectCustomerByUserInfoService;

    @Autowired
    private SelectAllCustomerService selectAllCustomerService;

    // Used only by add and update, to turn the logged-in user's id into a full user record whose
    // fields are copied onto the request.
    @Autowired
    private SelectUserDetailService selectUserDetailService;

    @RequestMapping("/selectAll")
    @BusiResponseBody
    public Object selectAll() {
        // Takes no parameters; whatever selectAllCustomer returns is handed back as is.
        return selectAllCustomerService.selectAllCustomer();
    }

    @RequestMapping("/selectCustomerByUserInfo")
    @BusiResponseBody
    public Object selectCustomerByUserInfo(SelectCustomerByUserInfoReqBO selectCustomerByUserInfoReqBO) {

        // The filters are whatever request parameters Spring binds onto the BO; no field is set or
        // checked here.
        return selectCustomerByUserInfoService.selectCustomerByUserInfo(selectCustomerByUserInfoReqBO);
    }

    @RequestMapping("/selectCustomerByCondition")
    @BusiResponseBody
    public Object selectCustomerByCondition(SearchCustomerInfoByConditionReqBO searchCustomerInfoByConditionReqBO) {

        return selectSearchByCustomerInfoService.selectSearchByCustomerInfo(searchCustomerInfoByConditionReqBO);

    }

    @RequestMapping("/selectCustomerById")
    @BusiResponseBody
    public Object selectCustomerById(CustomerByIdReqBO customerByIdReqBO){

        // The id to look up is bound from the request into CustomerByIdReqBO, the same request
        // type used by stop, reopen and delete.
        return selectCustomerDetailService.selectCustomerDetail(customerByIdReqBO);

    }

    @RequestMapping("/stop")
    @BusiResponseBody
    @BussinessLog(module = "客户管理" ,operat = "停用")
    public Object stopCustomer(CustomerByIdReqBO customerByIdReqBO) {

        return stopCustomerService.stopCustomer(customerByIdReqBO);

    }

    @RequestMapping("/reopen")
    @BusiResponseBody
    public Object reopenCustomer(CustomerByIdReqBO customerByIdReqBO){

        // Unlike stop and delete, this handler carries no BussinessLog annotation.
        return reopenCustomerService.reopenCustomer(customerByIdReqBO);

    }

    @RequestMapping("/delete")
    @BusiResponseBody
    @BussinessLog(module = "客户管理",operat = "删除")
    public Object deleteCustomer(CustomerByIdReqBO customerByIdReqBO) {

        return deleteCustomerService.deleteCustomer(customerByIdReqBO);

    }

    @RequestMapping("/update")
    @BusiResponseBody
    public Object updateCustomer(CustomerInfoReqBO customerInfoReqBO) {

        // The caller's identity is read from the security context, not from the request, and is
        // then resolved to a full user record before anything is stored.
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(userInfo.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // This runs after parameter binding, so it replaces any mUserId the request carried; the
        // id is taken from the looked-up record rather than from userInfo directly.
        customerInfoReqBO.setmUserId(selectUserInfoRspBO.getUserId());

        return updateCustomerService.updateCustomer(customerInfoReqBO);

    }

    @RequestMapping("/add")
    @BusiResponseBody
    public Object addCustomer(CustomerInfoReqBO customerInfoReqBO) {

        // Same user lookup as in update; it must finish before addCustomer, because the request is
        // completed from its result.
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(userInfo.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        customerInfoReqBO.setmUserId(selectUserInfoRspBO.getUserId());

        // 设置登陆用户的地区信息
        customerInfoReqBO.setProvinceCode(selectUserInfoRspBO.getProvinceCode());
        // These codes are set unconditionally, so submitted province, city and district values are
        // always replaced; a null code in the user record is copied as null.
        customerInfoReqBO.setCityCode(selectUserInfoRspBO.getCityCode());
        customerInfoReqBO.setDistrictCode(selectUserInfoRspBO.getDistrictCode());

        // The request now holds the caller's fields plus the server-set user id and area codes.
        return addCustomerService.addCustomer(customerInfoReqBO);

    }

}
