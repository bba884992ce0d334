/*
 * Spring MVC controller under /area, accepting GET and POST, that serves area lookups through
 * three endpoints. selectAreaTree and selectAreaByUserLevel first load the logged-in user's detail
 * record (SecurityHelper gives the id, SelectUserDetailService gives the record). They then copy
 * that user's region codes onto the bound request object before delegating, so the service sees
 * both the client's filter fields and the caller's own location. selectArea forwards its request
 * unchanged. Every endpoint returns the service result as is, under the @BusiResponseBody
 * annotation.
 */
package com.quanovio.authority.controller.area;

import com.quanovio.authority.area.bo.SelectAreaByOrgType;
import com.quanovio.authority.area.bo.SelectAreaReqBO;
import com.quanovio.authority.area.bo.SelectAreaTreeReqBO;
import com.quanovio.authority.area.service.SelectAreaByParentAreaIdService;
import com.quanovio.authority.area.service.SelectAreaTreeByParentIdService;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping(value = "/area" ,method = {RequestMethod.GET, RequestMethod.POST})
public class AreaController {
    // Only selectAreaTree writes to this logger.
    private static final Logger logger = LoggerFactory.getLogger(AreaController.class);
    @Autowired
    private SelectAreaTreeByParentIdService selectAreaTreeByParentIdService;
    @Autowired
    private SelectAreaByParentAreaIdService selectAreaByParentAreaIdService;
    @Autowired
    private SelectUserDetailService selectUserDetailService;

    @RequestMapping("/selectAreaTree")
    @BusiResponseBody
    public Object selectAreaTree(SelectAreaTreeReqBO selectAreaTreeReqBO) {
        // These four lines log the client-supplied filter fields before any user data is merged
        // in, so the log shows the request exactly as it was bound.
        logger.info("AreaController::selectAreaTreeReqBO.getDefaultQryFlag=" + selectAreaTreeReqBO.getDefaultQryFlag());
        logger.info("AreaController::selectAreaTreeReqBO.getProvinceCode=" + selectAreaTreeReqBO.getProvinceCode());
        logger.info("AreaController::selectAreaTreeReqBO.getCityCode=" + selectAreaTreeReqBO.getCityCode());
        logger.info("AreaController::selectAreaTreeReqBO.getDistrictCode=" + selectAreaTreeReqBO.getDistrictCode());
        // The region codes and level come from a fresh detail lookup by user id, not from the
        // UserInfo principal, which supplies only the id here.
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(currentUser.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        // Each user field is copied only when it is non-null and non-empty. Otherwise the matching
        // m-field keeps whatever request binding put there. For example, a user with a province
        // code but an empty city code sets mProvince and leaves mCity untouched.
        if(selectUserInfoRspBO.getProvinceCode() != null && !selectUserInfoRspBO.getProvinceCode().equals("")){
            selectAreaTreeReqBO.setmProvince(selectUserInfoRspBO.getProvinceCode());
        }
        if(selectUserInfoRspBO.getCityCode() != null && !selectUserInfoRspBO.getCityCode().equals("") ){
            selectAreaTreeReqBO.setmCity(selectUserInfoRspBO.getCityCode());
        }
        if(selectUserInfoRspBO.getDistrictCode() != null && !selectUserInfoRspBO.getDistrictCode().equals("")){
            selectAreaTreeReqBO.setmDistrict(selectUserInfoRspBO.getDistrictCode());
        }
        // User level is copied under the same non-null, non-empty rule. It is the only copied
        // field that is not a region code.
        if(selectUserInfoRspBO.getUserLevel() != null && !selectUserInfoRspBO.getUserLevel().equals("") ){
            selectAreaTreeReqBO.setmUserLevel(selectUserInfoRspBO.getUserLevel());
        }
        return selectAreaTreeByParentIdService.selectAreaTree(selectAreaTreeReqBO);
    }
    @RequestMapping("/selectArea")
    @BusiResponseBody
    public Object selectArea(SelectAreaReqBO selectAreaReqBO) {
        // No current-user data is merged here. The bound request reaches the parent-area service
        // exactly as the client sent it.
        return selectAreaByParentAreaIdService.selectAreaTree(selectAreaReqBO);
    }
    @RequestMapping("/selectAreaByOrgType")
    @BusiResponseBody
    public Object selectAreaByUserLevel(SelectAreaByOrgType selectAreaByOrgType) {
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        UserIdBO userIdBO = new UserIdBO();
        userIdBO.setUserId(currentUser.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
        if(selectUserInfoRspBO.getProvinceCode() != null && !selectUserInfoRspBO.getProvinceCode().equals("")){
            selectAreaByOrgType.setmProvince(selectUserInfoRspBO.getProvinceCode());
        }
        // This endpoint goes to the same tree service as selectAreaTree, not to the parent-area
        // service used by selectArea.
        return selectAreaTreeByParentIdService.selectAreaByOrgType(selectAreaByOrgType);
    }

}
