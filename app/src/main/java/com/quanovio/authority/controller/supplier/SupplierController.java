/*
 * Exposes supplier management HTTP endpoints under /supplier, accepting GET or POST, that bind
 * request parameters into request objects and hand them to the injected supplier services. The add
 * and search handlers first look up the logged-in user's detail record through
 * SelectUserDetailService and copy caller context onto the request: the add handler copies org id,
 * title, level, user id and region codes, and the search handler copies org id, level and org
 * path. Stop, reopen and delete call their service and return null. Stop and delete carry a
 * BussinessLog annotation with module and operation labels.
 */
package com.quanovio.authority.controller.supplier;

import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.supplier.bo.AddSupplierReqBO;
import com.quanovio.authority.supplier.bo.SelectSearchBySupplierInfoReqBO;
import com.quanovio.authority.supplier.bo.SelectSupplierInfoRspBO;
import com.quanovio.authority.supplier.bo.SelectSupplierReqBO;
import com.quanovio.authority.supplier.bo.SupplierIdBO;
import com.quanovio.authority.supplier.bo.UpdateSupplierReqBO;
import com.quanovio.authority.supplier.service.AddSupplierService;
import com.quanovio.authority.supplier.service.DeleteSupplierService;
import com.quanovio.authority.supplier.service.ReopenSupplierService;
import com.quanovio.authority.supplier.service.SelectSearchBySupplierInfoService;
import com.quanovio.authority.supplier.service.SelectSupplierByAreaService;
import com.quanovio.authority.supplier.service.SelectSupplierDetailService;
import com.quanovio.authority.supplier.service.StopSupplierService;
import com.quanovio.authority.supplier.service.UpdateSupplierService;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping(value = "/supplier", method = {RequestMethod.GET, RequestMethod.POST})
public class SupplierController {

    private static final Logger logger = LoggerFactory.getLogger(SupplierController.class);

    @Autowired
    private SelectSupplierByAreaService selectSupplierByAreaService;

    @Autowired
    private AddSupplierService addSupplierService;

    @Autowired
    private UpdateSupplierService updateSupplierService;

    @Autowired
    private StopSupplierService stopSupplierService;

    @Autowired
    private ReopenSupplierService reopenSupplierService;

    @Autowired
    private SelectSearchBySupplierInfoService selectSearchBySupplierInfoService;
    @Autowired
    private SelectSupplierDetailService selectSupplierDetailService;
    @Autowired
    private SelectUserDetailService selectUserDetailService;

    @Autowired
    private DeleteSupplierService deleteSupplierService;


    @RequestMapping("/selectByArea")
    @BusiResponseBody
    public Object selectSupplierByAreaService(SelectSupplierReqBO selectSupplierReqBO) {
        return selectSupplierByAreaService.selectSupplierByArea(selectSupplierReqBO);
    }



    @RequestMapping("/addSupplier")
    @BusiResponseBody
    public RspBaseBO addSupplierService(AddSupplierReqBO addSupplierReqBO) {
        // The current user comes from the security context, and only its user id is used, as the
        // key for loading the full user record.
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(currentUser.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // The org id is stored on the request as a String and is set only when present, so a null
        // org id leaves whatever value the request already had.
        if (null != selectUserInfoRspBO.getmOrgId()) {
            addSupplierReqBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());
        }
        // Title, level and user id are copied without checks, so a null in the user record
        // overwrites any value bound from the request.
        addSupplierReqBO.setmTitle(selectUserInfoRspBO.getTitle());
        addSupplierReqBO.setmUserLevel(selectUserInfoRspBO.getUserLevel());
        addSupplierReqBO.setmUserId(selectUserInfoRspBO.getUserId());

        // Region codes are copied only when non-blank; for example, a user with a province but a
        // blank city code keeps the request's own city value.
        if(!StringUtils.isBlank(selectUserInfoRspBO.getProvinceCode())) {
            addSupplierReqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        }
        if(!StringUtils.isBlank(selectUserInfoRspBO.getCityCode())) {
            addSupplierReqBO.setmCity(selectUserInfoRspBO.getCityCode());
        }
        if(!StringUtils.isBlank(selectUserInfoRspBO.getDistrictCode())) {
            addSupplierReqBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
        }
        // The service receives the request with the caller's profile values merged in.
        return addSupplierService.addSupplier(addSupplierReqBO);
    }

    @RequestMapping("/commit")
    @BusiResponseBody
    public RspBaseBO updateSupplierService(UpdateSupplierReqBO updateSupplierBOReq){
        // The bound request is passed through unchanged, with no caller context added.
        return updateSupplierService.updateUserByUserId(updateSupplierBOReq);
    }


    // Stop returns null after the service call; any outcome the service reports through its return
    // value is dropped.
    @RequestMapping("/stop")
    @BusiResponseBody
    @BussinessLog(module="供应商管理",operat="停用")
    public Object stop(SupplierIdBO supplierIdBO) {
        stopSupplierService.stopSupplier(supplierIdBO);
        return null;
    }
    @RequestMapping("/reopen")
    @BusiResponseBody
    public Object reopen(SupplierIdBO supplierIdBO) {
        // Reopen is not annotated with BussinessLog, unlike stop and delete.
        reopenSupplierService.reopenSupplier(supplierIdBO);
        return null;
    }
    @RequestMapping("/search")
    @BusiResponseBody
    public Object selectSearchBySupplierInfoService(SelectSearchBySupplierInfoReqBO selectSearchBySupplierInfoReqBO) {
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        // orgIdReq is filled with the current user's id.
        selectSearchBySupplierInfoReqBO.setOrgIdReq(currentUser.getUserId());
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(currentUser.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // When no user record is found, search fails with a ZTBusinessException rather than
        // running an unscoped query.
        if(selectUserInfoRspBO != null) {
            if (null != selectUserInfoRspBO.getmOrgId()) {
                selectSearchBySupplierInfoReqBO.setmOrgId(selectUserInfoRspBO.getmOrgId().toString());
            }
            selectSearchBySupplierInfoReqBO.setmUserLevel(selectUserInfoRspBO.getUserLevel());
            // Level and org path are set even when null, replacing any bound values.
            selectSearchBySupplierInfoReqBO.setmOrgPath(selectUserInfoRspBO.getOrgPath());
        } else {
            throw new ZTBusinessException("查询用户信息为空！");
        }
        return selectSearchBySupplierInfoService.selectSearchBySupplierInfo(selectSearchBySupplierInfoReqBO);
    }

    @RequestMapping("/select")
    @BusiResponseBody
    public SelectSupplierInfoRspBO select(SupplierIdBO supplierIdBO) {
        // The supplier detail is returned directly as the response body.
        return selectSupplierDetailService.selectSupplierDetailBySupplierId(supplierIdBO);
    }

    @RequestMapping("/delete")
    @BusiResponseBody
    @BussinessLog(module="供应商管理",operat="删除")
    public Object delete(SupplierIdBO supplierIdBO) {
        // Delete, like stop, discards any service return value and responds with null.
        deleteSupplierService.deleteSupplier(supplierIdBO);
        return null;
    }

}
