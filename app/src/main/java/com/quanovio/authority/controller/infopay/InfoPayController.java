/*
 * Exposes HTTP endpoints under /infopay for managing payer account records: create, search, look
 * up by id or by organization, stop, reopen, update and delete. Each handler receives a request
 * object that Spring binds from the request parameters and passes it straight to one injected
 * service, returning that service's result as the response. Only the search handler does work of
 * its own: when no owning organization is given, it loads the signed-in user's profile and
 * searches within that user's organization instead.
 */
package com.quanovio.authority.controller.infopay;

import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.pay.bo.BelongOrgReqBO;
import com.quanovio.authority.pay.bo.InfoPayBO;
import com.quanovio.authority.pay.bo.PayIdReqBO;
import com.quanovio.authority.pay.bo.PaySearchPageReqBO;
import com.quanovio.authority.pay.service.CreateInfoPayService;
import com.quanovio.authority.pay.service.DeleteInfoPayService;
import com.quanovio.authority.pay.service.ReopenInfoPayService;
import com.quanovio.authority.pay.service.SearchInfoPayService;
import com.quanovio.authority.pay.service.SelectInfoPayByIdService;
import com.quanovio.authority.pay.service.SelectPayListByOrgIdService;
import com.quanovio.authority.pay.service.StopInfoPayService;
import com.quanovio.authority.pay.service.UpdateInfoPayService;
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

/**
 * Both GET and POST are accepted at class level, so every handler below answers to either method.
 */
@Controller
@RequestMapping(value = "/infopay", method = {RequestMethod.GET, RequestMethod.POST})
public class InfoPayController {

    private static final Logger logger = LoggerFactory.getLogger(InfoPayController.class);
    // 添加付款方
    @Autowired
    private CreateInfoPayService createInfoPayService;
    //搜索
    @Autowired
    private SearchInfoPayService searchInfoPayService;
    //根据id查询
    @Autowired
    private SelectInfoPayByIdService selectInfoPayByIdService;
    //根据组织id查询
    @Autowired
    private SelectPayListByOrgIdService selectPayListByOrgIdService;
    //停用
    @Autowired
    private StopInfoPayService stopInfoPayService;
    //启用
    @Autowired
    private ReopenInfoPayService reopenInfoPayService;
    //修改
    @Autowired
    private UpdateInfoPayService updateInfoPayService;
    //删除
    @Autowired
    private DeleteInfoPayService deleteInfoPayService;

    //查询用户
    @Autowired
    private SelectUserDetailService selectUserDetailService;

    // 添加付款方
    @RequestMapping(value = "/createInfoPay")
    public
    @BusiResponseBody
    Object createInfoPay(InfoPayBO infoPayBO) {
        // The bound object is passed through unchanged; no caller details are added, unlike in the
        // search handler.
        return createInfoPayService.createInfoPay(infoPayBO);
    }

    //搜索
    @RequestMapping(value = "/searchInfoPay")
    public
    @BusiResponseBody
    Object searchInfoPay(PaySearchPageReqBO paySearchPageReqBO) {
        // Logs the organization id as it arrived, before the defaulting below, so a request
        // without one shows up here as null or 0.
        logger.info("paySearchPageReqBO.getBelongOrgId()=" + paySearchPageReqBO.getBelongOrgId());
        // A missing organization means null or 0. Null is checked first, so the comparison with 0,
        // which unboxes the value, never sees null. For example, belongOrgId=0 takes this branch
        // and is replaced by the caller's organization id, while belongOrgId=15 is searched as
        // given.
        if(paySearchPageReqBO.getBelongOrgId()==null||"".equals(paySearchPageReqBO.getBelongOrgId())||paySearchPageReqBO.getBelongOrgId()==0){
            // The current user's id is the only key into the user-detail service; the organization
            // comes from that stored profile rather than from the request.
            UserInfo userInfo = SecurityHelper.getCurrentUser();
            UserIdBO userIdBO = new UserIdBO();
            userIdBO.setUserId(userInfo.getUserId());
            SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
            paySearchPageReqBO.setBelongOrgId(selectUserInfoRspBO.getOrgId());
        }

        // By this point the request carries either the client's organization or the caller's own.
        return searchInfoPayService.selectSearchPay(paySearchPageReqBO);
    }

    //根据id查询
    @RequestMapping(value = "/selectInfoPayById")
    public
    @BusiResponseBody
    Object selectInfoPayById(PayIdReqBO payIdReqBO) {
        return selectInfoPayByIdService.selectInfoPayById(payIdReqBO);
    }

    //根据组织id查询
    @RequestMapping(value = "/selectInfoPayByOrgId")
    public
    @BusiResponseBody
    Object selectInfoPayByOrgId(BelongOrgReqBO belongOrgReqBO) {
        return selectPayListByOrgIdService.selectInfoPayByOrgId(belongOrgReqBO);
    }

    //停用
    @RequestMapping(value = "/stopInfoPayByPayId")
    public
    @BusiResponseBody
    @BussinessLog(module = "账户信息管理",operat = "停用")
    Object stopInfoPayByPayId(PayIdReqBO payIdReqBO) {
        // Stopping and deletion are the two handlers annotated with a business-log entry under the
        // account-management module; the other handlers here carry no such annotation.
        return stopInfoPayService.stopInfoPayByPayId(payIdReqBO);
    }

    //启用
    @RequestMapping(value = "/reopenInfoPayByPayId")
    public
    @BusiResponseBody
    Object reopenInfoPayByPayId(PayIdReqBO payIdReqBO) {
        return reopenInfoPayService.reopenInfoPayByPayId(payIdReqBO);
    }

    //修改
    @RequestMapping(value = "/updateInfoPay")
    public
    @BusiResponseBody
    Object updateInfoPay(InfoPayBO infoPayBO) {
        return updateInfoPayService.updateInfoPay(infoPayBO);
    }

    //删除
    @RequestMapping(value = "/deleteInfoPay")
    public
    @BusiResponseBody
    @BussinessLog(module = "账户信息管理",operat = "删除")
    Object deleteInfoPay(PayIdReqBO payIdReqBO) {
        // Returns the delete service's result unchanged; the id in the request is not checked
        // here.
        return deleteInfoPayService.deleteInfoPay(payIdReqBO);
    }

}
