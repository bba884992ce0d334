/*
 * Serves the /application endpoints that register, edit, stop, restart, reorder, delete and query
 * subsystems, and keeps a gray switch record in step with each subsystem's context path and gray
 * domain. Write endpoints first check the "auth:system:manage" authority through SecurityHelper
 * and throw ZTBusinessException before any service is reached. Save draws two ids from the shared
 * Sequence, one for the application and one for its gray switch. Update and physical delete first
 * load the current record into LogObjectHolder on their @BussinessLog-annotated calls. The two
 * user-scoped queries apply a separate tenant-based gate and return null instead of throwing.
 */
package com.quanovio.authority.controller.application;

import com.quanovio.authority.application.bo.ChangeAppOrderReqBO;
import com.quanovio.authority.application.bo.DeleteApplicationReqBO;
import com.quanovio.authority.application.bo.SaveApplicationReqBO;
import com.quanovio.authority.application.bo.SelectAppforUserHaveReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByIdReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByIdRspBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserReqBO;
import com.quanovio.authority.application.bo.SelectByApplicationCodeReqBO;
import com.quanovio.authority.application.bo.UpdateApplicationByRecReqBO;
import com.quanovio.authority.application.service.ChangeAppOrderDownBusiService;
import com.quanovio.authority.application.service.ChangeAppOrderUpBusiService;
import com.quanovio.authority.application.service.DeleteApplicationBusiServcie;
import com.quanovio.authority.application.service.SaveApplicationBusiService;
import com.quanovio.authority.application.service.SelectAllApplicationsBusiService;
import com.quanovio.authority.application.service.SelectAppforUserHaveService;
import com.quanovio.authority.application.service.SelectApplicationByIdBusiService;
import com.quanovio.authority.application.service.SelectApplicationByUserBusiService;
import com.quanovio.authority.application.service.SelectByApplicationCodeBusiService;
import com.quanovio.authority.application.service.SelectByValidBusiService;
import com.quanovio.authority.application.service.UpdateApplicationByRecBusiService;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.gray.bo.DeleteGrayByAppIdReqBO;
import com.quanovio.authority.gray.bo.GraySwitchReqBO;
import com.quanovio.authority.gray.service.DeleteGrayByAppIdBusiService;
import com.quanovio.authority.gray.service.InsertGraySwitchService;
import com.quanovio.authority.gray.service.UpdateGraySwitchByAppIdBusiService;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.log.LogObjectHolder;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.entity.MenuInfo;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/***
 *应用注册相关接口
 **/
@RestController
@RequestMapping(value = "/application", method = {RequestMethod.GET, RequestMethod.POST})
public class ApplicationController {

    // Written to only by phyDel, when loading the record for the log holder fails.
    private Logger logger = LoggerFactory.getLogger(ApplicationController.class);

    // Each business service below is filled by Spring field injection; the controller keeps no
    // other state between requests.
    @Autowired
    private SelectByValidBusiService selectByValidBusiService;

    @Autowired
    private SaveApplicationBusiService saveApplicationBusiService;

    @Autowired
    private SelectAllApplicationsBusiService selectAllApplicationsBusiService;

    @Autowired
    private UpdateApplicationByRecBusiService updateApplicationByRecBusiService;

    @Autowired
    private SelectApplicationByIdBusiService selectApplicationByIdBusiService;

    @Autowired
    private SelectApplicationByUserBusiService selectApplicationByUserBusiService;

    @Autowired
    private SelectByApplicationCodeBusiService selectByApplicationCodeBusiService;

    @Autowired
    private ChangeAppOrderUpBusiService changeAppOrderUpBusiService;

    @Autowired
    private ChangeAppOrderDownBusiService changeAppOrderDownBusiService;

    @Autowired
    private DeleteApplicationBusiServcie deleteApplicationBusiServcie;

    @Autowired
    private InsertGraySwitchService insertGraySwitchService;

    @Autowired
    private UpdateGraySwitchByAppIdBusiService updateGraySwitchByAppIdBusiService;

    @Autowired
    private DeleteGrayByAppIdBusiService deleteGrayByAppIdBusiService;

    @Autowired
    private SelectAppforUserHaveService selectAppforUserHaveService;


    // Takes no parameters; returns whatever selectByValid yields, after the same authority check
    // as the write endpoints.
    @RequestMapping("/select")
    @BusiResponseBody
    public Object selectValidApplication(){
        if (!SecurityHelper.hasAuthority("auth:system:manage")){
            throw new ZTBusinessException("权限不足");
        }
        return selectByValidBusiService.selectByValid();
    }

    // Saves the application, then inserts a gray switch for it; both steps run in this order
    // within one request.
    @RequestMapping("/save")
    @BusiResponseBody
    @BussinessLog(module = "子系统管理" , operat = "新增")
    public Object save(SaveApplicationReqBO saveApplicationReqBO){
        if (!SecurityHelper.hasAuthority("auth:system:manage")){
            throw new ZTBusinessException("权限不足，需要系统管理员权限");//此处需要平台管理员权限
        }
        // The same Sequence instance supplies both ids in turn, so the application id and the
        // switch id are two separate values from one generator.
        Sequence sequence = Sequence.getInstance();
        long applicationId = sequence.nextId();
        saveApplicationReqBO.setApplicationId(applicationId);
        // The gray switch is linked through the id returned by the service, not the locally
        // generated applicationId.
        Long appId = saveApplicationBusiService.saveApplication(saveApplicationReqBO);
        GraySwitchReqBO graySwitchReqBO = new GraySwitchReqBO();
        long switchId = sequence.nextId();
        graySwitchReqBO.setSwitchId(switchId);
        graySwitchReqBO.setApplyId(appId);
        // The request's contentPath is copied into the switch's contextPath field.
        graySwitchReqBO.setContextPath(saveApplicationReqBO.getContentPath());
        graySwitchReqBO.setGrayDomain(saveApplicationReqBO.getGrayDomain());
        // A new switch starts in COMMON_INVALID_STATUS, so gray routing is off until it is changed
        // elsewhere.
        graySwitchReqBO.setStatus(Constants.COMMON_INVALID_STATUS);
        // The operator is the current user's id, stamped with the request time.
        graySwitchReqBO.setOperater(SecurityHelper.getCurrentUser().getUserId());
        graySwitchReqBO.setOperatingTime(new Date());
        insertGraySwitchService.InsertGraySwitchService(graySwitchReqBO);
        return null;
    }

    @RequestMapping("/list")
    @BusiResponseBody
    public Object selectApplicationPage(){
        if (!SecurityHelper.hasAuthority("auth:system:manage")){
            throw new ZTBusinessException("权限不足，需要系统管理员权限");//此处需要平台管理员权限
        }
        return selectAllApplicationsBusiService.selectAllApplys();
    }

    // Edits the application, then pushes the new context path and gray domain onto its gray
    // switch.
    @RequestMapping("/update")
    @BusiResponseBody
    @BussinessLog(module = "子系统管理" , operat = "编辑")
    public Object update(UpdateApplicationByRecReqBO updateApplicationByRecReqBO){
        if (!SecurityHelper.hasAuthority("auth:system:manage")){
            throw new ZTBusinessException("权限不足，需要系统管理员权限");//此处需要平台管理员权限
        }
        // The record is read before the update runs, so the object placed in LogObjectHolder holds
        // the values from before the edit.
        SelectApplicationByIdReqBO reqBO = new SelectApplicationByIdReqBO();
        reqBO.setApplicationId(updateApplicationByRecReqBO.getApplicationId());
        SelectApplicationByIdRspBO rspBO =  selectApplicationByIdBusiService.selectApplicationById(reqBO);
        LogObjectHolder.me().set(rspBO);
        updateApplicationByRecBusiService.updateApplicationByRecord(updateApplicationByRecReqBO);
        // The switch is matched by application id only; no switch id or status is set on this
        // request object.
        GraySwitchReqBO graySwitchReqBO = new GraySwitchReqBO();
        graySwitchReqBO.setApplyId(updateApplicationByRecReqBO.getApplicationId());
        graySwitchReqBO.setContextPath(updateApplicationByRecReqBO.getContentPath());
        graySwitchReqBO.setGrayDomain(updateApplicationByRecReqBO.getGrayDomain());
        graySwitchReqBO.setOperater(SecurityHelper.getCurrentUser().getUserId());
        graySwitchReqBO.setOperatingTime(new Date());
        updateGraySwitchByAppIdBusiService.updateGarySwitch(graySwitchReqBO);
        return null;
    }

    // Returns the single application looked up by the id in the request.
    @RequestMapping("/selectById")
    @BusiResponseBody
    public Object selectById(SelectApplicationByIdReqBO selectApplicationByIdReqBO){
        return selectApplicationByIdBusiService.selectApplicationById(selectApplicationByIdReqBO);
    }

    // Applies a tenant-based gate before querying applications for the user.
    @RequestMapping("/selectByUser")
    @BusiResponseBody
    public Object selectByUser(SelectApplicationByUserReqBO applicationByUserReqBO){
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        // Only a current user without a tenant id is checked; such a user needs system or overall
        // manage authority, otherwise the response is null. A user with a tenant id passes
        // straight to the service.
        if (currentUser !=null && currentUser.getTenantId() == null){
            if (!SecurityHelper.hasAuthority("auth:system:manage") &&
                    !SecurityHelper.hasAuthority("auth:overall:manage")){
                return null;
            }
        }
        return selectApplicationByUserBusiService.selectApplicationByUser(applicationByUserReqBO);
    }

    // Same gate as selectByUser, then limits the query to the application codes the user has menus
    // for.
    @RequestMapping("/selectforUserHave")
    @BusiResponseBody
    public Object selectforUserHave(SelectAppforUserHaveReqBO selectAppforUserHaveReqBO){
        UserInfo currentUser = SecurityHelper.getCurrentUser();
        if (currentUser !=null && currentUser.getTenantId() == null){
            if (!SecurityHelper.hasAuthority("auth:system:manage") &&
                    !SecurityHelper.hasAuthority("auth:overall:manage")){
                return null;
            }
        }
        // The keys of the user's menu map are taken as application codes; for menus keyed "crm"
        // and "oa" the list becomes [crm, oa], in the map's key iteration order.
        Map<String, List<MenuInfo>> menus = SecurityHelper.getCurrentUser().getMenus();
        List<String> appCode = new LinkedList<>();
        for (String key : menus.keySet()) {
            appCode.add(key);
        }
        // Any appCodeList sent by the caller is replaced by the one built from the menus.
        selectAppforUserHaveReqBO.setAppCodeList(appCode);
        return selectAppforUserHaveService.selectAppforUser(selectAppforUserHaveReqBO);
    }


    // Stops an application by setting its isDel flag to COMMON_INVALID_STATUS through the general
    // record update; the row and its gray switch stay in place.
    @RequestMapping("/delete")
    @BusiResponseBody
    @BussinessLog(module = "子系统管理" , operat = "停用")
    public Object delete(DeleteApplicationReqBO deleteApplicationReqBO){
        if (!SecurityHelper.hasAuthority("auth:system:manage")){
            throw new ZTBusinessException("权限不足，需要系统管理员权限");//此处需要平台管理员权限
        }
       UpdateApplicationByRecReqBO update = new UpdateApplicationByRecReqBO();
       update.setApplicationId(deleteApplicationReqBO.getApplicationId());
       update.setIsDel(Constants.COMMON_INVALID_STATUS);
       updateApplicationByRecBusiService.updateApplicationByRecord(update);
        return null;
    }

    // An overload of selectById that differs only by parameter type; Spring routes /selectByCode
    // here and looks the application up by its code.
    @RequestMapping("/selectByCode")
    @BusiResponseBody
    public Object selectById(SelectByApplicationCodeReqBO selectByApplicationCodeReqBO){
        return selectByApplicationCodeBusiService.selectByApplicationCode(selectByApplicationCodeReqBO);
    }

    // Reverses the stop by setting isDel back to COMMON_VALID_STATUS through the same record
    // update.
    @RequestMapping("/reOpen")
    @BusiResponseBody
    @BussinessLog(module = "子系统管理" , operat = "启动")
    public Object reOpen(DeleteApplicationReqBO deleteApplicationReqBO){
        if (!SecurityHelper.hasAuthority("auth:system:manage")){
            throw new ZTBusinessException("权限不足，需要系统管理员权限");//此处需要平台管理员权限
        }
        UpdateApplicationByRecReqBO update = new UpdateApplicationByRecReqBO();
        update.setApplicationId(deleteApplicationReqBO.getApplicationId());
        update.setIsDel(Constants.COMMON_VALID_STATUS);
        updateApplicationByRecBusiService.updateApplicationByRecord(update);
        return null;
    }
    // Hands the request to the move-up ordering service after the authority check; nothing is
    // returned.
    @RequestMapping("/up")
    @BusiResponseBody
    public Object up(ChangeAppOrderReqBO changeAppOrderReqBO){
        if (!SecurityHelper.hasAuthority("auth:system:manage")){
            throw new ZTBusinessException("权限不足，需要系统管理员权限");//此处需要平台管理员权限
        }
        changeAppOrderUpBusiService.changeAppOrderUp(changeAppOrderReqBO);
        return null;
    }

    // Hands the request to the move-down ordering service after the authority check; nothing is
    // returned.
    @RequestMapping("/down")
    @BusiResponseBody
    public Object down(ChangeAppOrderReqBO changeAppOrderReqBO){
        if (!SecurityHelper.hasAuthority("auth:system:manage")){
            throw new ZTBusinessException("权限不足，需要系统管理员权限");//此处需要平台管理员权限
        }
        changeAppOrderDownBusiService.changeAppOrderDown(changeAppOrderReqBO);
        return null;
    }

    // Removes the application and then its gray switch rows by application id.
    @RequestMapping("phyDel")
    @BusiResponseBody
    @BussinessLog(module = "子系统管理" , operat = "删除")
    public Object phyDel(DeleteApplicationReqBO deleteApplicationReqBO){
        if (!SecurityHelper.hasAuthority("auth:system:manage")){
            throw new ZTBusinessException("权限不足，需要系统管理员权限");//此处需要平台管理员权限
        }
        // Loading the record for the log holder is wrapped so that any failure is only logged and
        // the deletion still goes ahead.
        try {
            SelectApplicationByIdReqBO reqBO = new SelectApplicationByIdReqBO();
            reqBO.setApplicationId(deleteApplicationReqBO.getApplicationId());
            SelectApplicationByIdRspBO rspBO =  selectApplicationByIdBusiService.selectApplicationById(reqBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e){
            logger.error("删除子系统",e);
        }

        // The application is deleted before its gray switches; both use the same application id
        // from the request.
        deleteApplicationBusiServcie.deleteApplication(deleteApplicationReqBO);
        DeleteGrayByAppIdReqBO deleteGrayByAppIdReqBO = new DeleteGrayByAppIdReqBO();
        deleteGrayByAppIdReqBO.setApplicationId(deleteApplicationReqBO.getApplicationId());
        deleteGrayByAppIdBusiService.deleteGrayByAppId(deleteGrayByAppIdReqBO);
        return null;
    }
}
