/*
 * Spring MVC controller under /application that manages applications (subsystems) by forwarding
 * each request to a remote Dubbo service, so the controller itself holds no data. Most
 * state-changing endpoints, and the two listing endpoints, first require the "auth:system:manage"
 * authority and otherwise throw ZTBusinessException. An application and its gray switch record are
 * kept in step: save creates a switch for the new application, update rewrites the switch's
 * context path and gray domain, and phyDel deletes it after the application. Update and phyDel
 * load the current application into LogObjectHolder before changing anything, so that holder has
 * the record as it was before the change.
 */
package com.quanovio.authority.controller.application;

import com.alibaba.dubbo.config.annotation.Reference;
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
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 功能描述:应用管理类
 *
 */
@Controller
@RequestMapping(value = "/application", method = {RequestMethod.GET, RequestMethod.POST})
public class ApplicationController {

    // Only phyDel uses this logger, to record a failed lookup without stopping the deletion.
    private Logger logger = LoggerFactory.getLogger(ApplicationController.class);

    // Each @Reference field is a Dubbo consumer proxy matched by version "1.0.0" and group
    // "authority"; every endpoint below delegates its work to one or more of these proxies.
    @Reference(version = "1.0.0", group = "authority")
    private SelectByValidBusiService selectByValidBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SaveApplicationBusiService saveApplicationBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectAllApplicationsBusiService selectAllApplicationsBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private UpdateApplicationByRecBusiService updateApplicationByRecBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectApplicationByIdBusiService selectApplicationByIdBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectApplicationByUserBusiService selectApplicationByUserBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectByApplicationCodeBusiService selectByApplicationCodeBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private ChangeAppOrderUpBusiService changeAppOrderUpBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private ChangeAppOrderDownBusiService changeAppOrderDownBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private DeleteApplicationBusiServcie deleteApplicationBusiServcie;

    @Reference(version = "1.0.0", group = "authority")
    private InsertGraySwitchService insertGraySwitchService;

    @Reference(version = "1.0.0", group = "authority")
    private UpdateGraySwitchByAppIdBusiService updateGraySwitchByAppIdBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private DeleteGrayByAppIdBusiService deleteGrayByAppIdBusiService;

    @Reference(version = "1.0.0", group = "authority")
    private SelectAppforUserHaveService selectAppforUserHaveService;


    /**
     * 获取未删除的
     * @return
     */
    @RequestMapping("/select")
    @BusiResponseBody
    public Object selectValidApplication(){
        // The authority check comes before the query, so a caller without it gets the exception
        // and no data.
        if(SecurityHelper.hasAuthority("auth:system:manage")){
            return selectByValidBusiService.selectByValid();
        }else{
            throw new ZTBusinessException("权限不足");
        }

    }

    /**
     * 新增应用
     * @param saveApplicationReqBO
     * @return
     */
    @RequestMapping(value = "/save")
    @BusiResponseBody
    @BussinessLog(module = "子系统管理", operat = "新增")
    public Object save(SaveApplicationReqBO saveApplicationReqBO) {
        // Both ids come from the same Sequence instance, so applicationId and switchId are two
        // separate values from one generator.
        if(SecurityHelper.hasAuthority("auth:system:manage")) {
            Sequence sequence = Sequence.getInstance();
            long applicationId = sequence.nextId();
            // The application id is assigned here, before the save call, not by the save service.
            saveApplicationReqBO.setApplicationId(applicationId);
            // The gray switch is linked to the id the service returns, not to the local
            // applicationId; this assumes the service returns the id it stored.
            Long appId = saveApplicationBusiService.saveApplication(saveApplicationReqBO);
            GraySwitchReqBO graySwitchReqBO = new GraySwitchReqBO();
            long switchId = sequence.nextId();
            graySwitchReqBO.setSwitchId(switchId);
            graySwitchReqBO.setApplyId(appId);
            // The request's contentPath becomes the switch's contextPath.
            graySwitchReqBO.setContextPath(saveApplicationReqBO.getContentPath());
            graySwitchReqBO.setGrayDomain(saveApplicationReqBO.getGrayDomain());
            // A new application's gray switch is always created with COMMON_INVALID_STATUS; this
            // endpoint never sets it to valid.
            graySwitchReqBO.setStatus(Constants.COMMON_INVALID_STATUS);
            // Requires a logged-in user, because getCurrentUser().getUserId() is read directly.
            graySwitchReqBO.setOperater(SecurityHelper.getCurrentUser().getUserId());
            graySwitchReqBO.setOperatingTime(new Date());
            // Runs only after saveApplication returns, so the switch is written after its
            // application.
            insertGraySwitchService.InsertGraySwitchService(graySwitchReqBO);
            // The response body carries no data; BusiResponseBody handles the wrapping.
            return null;
        }else{
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
    }

    /**
     * 查询全部应用
     * @return
     */
    @RequestMapping(value="/list")
    @BusiResponseBody
    public Object selectApplicationPage() {
        // Uses selectAllApplys, while /select uses selectByValid; both require the same authority.
        if(SecurityHelper.hasAuthority("auth:system:manage")) {
            return selectAllApplicationsBusiService.selectAllApplys();
        }else{
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }

    }

    /**
     * 更新应用
     * @param updateApplicationByRecReqBO
     * @return
     */
    @RequestMapping(value = "/update")
    @BusiResponseBody
    @BussinessLog(module = "子系统管理", operat = "编辑")
    public Object update(UpdateApplicationByRecReqBO updateApplicationByRecReqBO) {
        if(SecurityHelper.hasAuthority("auth:system:manage")) {
            // The stored record is fetched by the incoming application id before any change, so
            // rspBO reflects the state before the edit.
            SelectApplicationByIdReqBO reqBO = new SelectApplicationByIdReqBO();
            reqBO.setApplicationId(updateApplicationByRecReqBO.getApplicationId());
            SelectApplicationByIdRspBO rspBO = selectApplicationByIdBusiService.selectApplicationById(reqBO);
            // This must happen before updateApplicationByRecord; if the order were reversed, the
            // holder could receive the edited record instead of the previous one.
            LogObjectHolder.me().set(rspBO);
            updateApplicationByRecBusiService.updateApplicationByRecord(updateApplicationByRecReqBO);
            // The switch update is keyed by application id alone; switchId and status are not set,
            // so whatever the service does with them is left as it is.
            GraySwitchReqBO graySwitchReqBO = new GraySwitchReqBO();
            graySwitchReqBO.setApplyId(updateApplicationByRecReqBO.getApplicationId());
            graySwitchReqBO.setContextPath(updateApplicationByRecReqBO.getContentPath());
            graySwitchReqBO.setGrayDomain(updateApplicationByRecReqBO.getGrayDomain());
            graySwitchReqBO.setOperater(SecurityHelper.getCurrentUser().getUserId());
            graySwitchReqBO.setOperatingTime(new Date());
            updateGraySwitchByAppIdBusiService.updateGarySwitch(graySwitchReqBO);
            return null;
        }else{
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }

    }

    /**
     * 根据应用id查询应用
     * @param selectApplicationByIdReqBO
     * @return
     */
    @RequestMapping(value = "/selectById")
    @BusiResponseBody
    public Object selectById(SelectApplicationByIdReqBO selectApplicationByIdReqBO) {

        // This endpoint has no authority check of its own; the request object is passed through
        // unchanged.
        return selectApplicationByIdBusiService.selectApplicationById(selectApplicationByIdReqBO);
    }

    /**
     * 功能描述:根据用户查询
     *
     * @param:[applicationByUserReqBO]
     * @return:java.lang.Object
     */
    @RequestMapping(value = "/selectByUser")
    @BusiResponseBody
    public Object selectByUser(SelectApplicationByUserReqBO applicationByUserReqBO){
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        // Returns null only when all three hold: a user is logged in, that user has no tenant id,
        // and the user has neither authority. For example, a user with a tenant id is queried
        // normally, and so is a user without one who holds "auth:overall:manage". When no user is
        // logged in, this check is skipped.
        if (userInfo != null && userInfo.getTenantId() == null
                && !SecurityHelper.hasAuthority("auth:system:manage")
                && !SecurityHelper.hasAuthority("auth:overall:manage")){
            return null;
        }
        // The request object is passed to the service as received; this method adds no user
        // filter.
        return selectApplicationByUserBusiService.selectApplicationByUser(applicationByUserReqBO);
    }


    /**
     * 功能描述:根据用户查询子系统
     *
     * @param:[selectAppforUserHaveReqBO]
     * @return:java.lang.Object
     */
    @RequestMapping(value = "/selectforUserHave")
    @BusiResponseBody
    public Object selectforUserHave(SelectAppforUserHaveReqBO selectAppforUserHaveReqBO){
        UserInfo userInfo = SecurityHelper.getCurrentUser();
        // Same guard as in selectByUser: a logged-in user with no tenant and neither authority
        // gets null.
        if (userInfo != null && userInfo.getTenantId() == null
                && !SecurityHelper.hasAuthority("auth:system:manage")
                && !SecurityHelper.hasAuthority("auth:overall:manage")){
            return null;
        }
        // The current user is fetched again here, and the keys of the menu map are used as
        // application codes.
        Map<String, List<MenuInfo>> menus = SecurityHelper.getCurrentUser().getMenus();
        // The key set is copied into a new list so the request holds its own list. A user whose
        // menu map is empty sends an empty code list.
        List<String> appCode = new LinkedList<>();
        for(String key:menus.keySet()){
            appCode.add(key);
        }
        // Overwrites any appCodeList the client sent, so the filter always comes from the user's
        // own menus.
        selectAppforUserHaveReqBO.setAppCodeList(appCode);
        return selectAppforUserHaveService.selectAppforUser(selectAppforUserHaveReqBO);
    }



    /**
     * 更新应用状态为删除
     * @param deleteApplicationReqBO
     * @return
     */
    @RequestMapping(value = "/delete")
    @BusiResponseBody
    @BussinessLog(module = "子系统管理", operat = "停用")
    public Object delete(DeleteApplicationReqBO deleteApplicationReqBO) {
        // This is a soft delete: the guard fails fast, then only the isDel flag changes.
        if(!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        UpdateApplicationByRecReqBO update = new UpdateApplicationByRecReqBO();
        update.setApplicationId(deleteApplicationReqBO.getApplicationId());
        // isDel is set to COMMON_INVALID_STATUS. The gray switch is not touched, unlike in phyDel.
        update.setIsDel(Constants.COMMON_INVALID_STATUS);
        updateApplicationByRecBusiService.updateApplicationByRecord(update);
        return null;
    }

    /**
     * 依据子系统code查询子系统信息
     * @param selectByApplicationCodeReqBO
     * @return
     */
    @RequestMapping(value = "/selectByCode")
    @BusiResponseBody
    public Object selectById(SelectByApplicationCodeReqBO selectByApplicationCodeReqBO) {

        // This is an overload of selectById with a different parameter type, mapped to
        // /selectByCode. It has no authority check.
        return selectByApplicationCodeBusiService.selectByApplicationCode(selectByApplicationCodeReqBO);
    }

    /**
     * 重新开启删除的子系统
     * @param deleteApplicationReqBO
     * @return
     */
    @RequestMapping(value = "/reOpen")
    @BusiResponseBody
    @BussinessLog(module = "子系统管理", operat = "启动")
    public Object reOpen(DeleteApplicationReqBO deleteApplicationReqBO) {
        if(!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        // reOpen is the inverse of delete: the same partial update, with isDel set back to
        // COMMON_VALID_STATUS.
        UpdateApplicationByRecReqBO update = new UpdateApplicationByRecReqBO();
        update.setApplicationId(deleteApplicationReqBO.getApplicationId());
        update.setIsDel(Constants.COMMON_VALID_STATUS);
        updateApplicationByRecBusiService.updateApplicationByRecord(update);
        return null;
    }

    /**
     * 上升
     * @param changeAppOrderReqBO
     * @return
     */
    @RequestMapping(value = "/up")
    @BusiResponseBody
    public Object up(ChangeAppOrderReqBO changeAppOrderReqBO) {
        if(!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        // The order change is done entirely by the service; this endpoint only checks authority
        // and forwards the request.
        changeAppOrderUpBusiService.changeAppOrderUp(changeAppOrderReqBO);
        return null;
    }

    /**
     * 下降
     * @param changeAppOrderReqBO
     * @return
     */
    @RequestMapping(value = "/down")
    @BusiResponseBody
    public Object down(ChangeAppOrderReqBO changeAppOrderReqBO) {
        if(!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }
        // Mirrors up, using the down service; neither endpoint carries a BussinessLog annotation.
        changeAppOrderDownBusiService.changeAppOrderDown(changeAppOrderReqBO);
        return null;
    }

    /**
     * 物理删除应用
     * @param deleteApplicationReqBO
     * @return
     */
    @RequestMapping(value = "phyDel")
    @BusiResponseBody
    @BussinessLog(module = "子系统管理", operat = "删除")
    public Object phyDel(DeleteApplicationReqBO deleteApplicationReqBO) {
        if(!SecurityHelper.hasAuthority("auth:system:manage")) {
            throw new ZTBusinessException("权限不足，需要系统管理员权限");
        }

        // The pre-delete lookup is wrapped in a try block so that any exception from it, such as
        // when the record cannot be loaded, is only logged and the deletion still goes ahead.
        try{
            SelectApplicationByIdReqBO reqBO = new SelectApplicationByIdReqBO();
            reqBO.setApplicationId(deleteApplicationReqBO.getApplicationId());
            SelectApplicationByIdRspBO rspBO = selectApplicationByIdBusiService.selectApplicationById(reqBO);
            LogObjectHolder.me().set(rspBO);
        }catch (Exception e){
            logger.error("删除子系统",e);
        }

        // This is a hard delete. The application is removed first, then its gray switch, using the
        // same application id; an exception from the first call means the second never runs.
        deleteApplicationBusiServcie.deleteApplication(deleteApplicationReqBO);
        DeleteGrayByAppIdReqBO deleteGrayByAppIdReqBO = new DeleteGrayByAppIdReqBO();
        deleteGrayByAppIdReqBO.setApplicationId(deleteApplicationReqBO.getApplicationId());
        deleteGrayByAppIdBusiService.deleteGrayByAppId(deleteGrayByAppIdReqBO);
        return null;
    }
}
