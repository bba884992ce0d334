/*
 * Binds the logged-in user to an external dingtalk account through a browser callback that carries
 * a temporary auth code. The handler calls the dingtalk SNS endpoints in a fixed order: app token,
 * then persistent code, then user SNS token, then user info. Each call's output feeds the next
 * call's request. The resulting unionid is stored through the HSF insert service. Success
 * redirects to the portal, and every failure surfaces as the same business exception.
 */
package com.quanovio.authority.controller.user;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mzlion.easyokhttp.HttpClient;
import com.mzlion.easyokhttp.response.HttpResponse;
import com.quanovio.authority.user.bo.InsertExtUserConditionWebReqBO;
import com.quanovio.authority.user.service.InsertExtUserConditionWebService;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.security.utils.SecurityHelper;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/user", method = {RequestMethod.GET, RequestMethod.POST})
public class ExtUserController {

    // Sent with dingtalkAppSecret as query parameters of the gettoken call to obtain the app-level
    // access token.
    @Value("${dingtalk.appId:YOUR_DINGTALK_APP_ID}")
    private String dingtalkAppId;

    @Value("${dingtalk.appSecret:YOUR_DINGTALK_APP_SECRET}")
    private String dingtalkAppSecret;

    // Has no default in the placeholder, so the property must be configured for the bean to be
    // created.
    @Value("${dingtalk.url}")
    private String dingtalkUrl;

    // Remote HSF service that persists the link between the local user id and the external id;
    // bound to version 2.0.0 in group UMC_GROUP_DEV.
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private InsertExtUserConditionWebService insertExtUserConditionWebService;

    // Redirect target sent to the browser once binding succeeds.
    @Value("${protal.domain}")
    private String portalDomain;

    @RequestMapping(value = "/dingtalk/bind", produces = {"application/json"})
    @ResponseBody
    public void dingtalkToken(HttpServletResponse response, @RequestParam("code") String code, @RequestParam("userId") String userId) {
        RspBaseBO rspBaseBO = new RspBaseBO();
        try {
            //只能绑定当前登录用户
            if (!userId.equals(String.valueOf(SecurityHelper.getCurrentUser().getUserId()))) {
                throw new ZTBusinessException("钉钉账号绑定出现异常");
            }
            String access_token = null;
            String persistent_code = null;
            String openid = null;
            // Set only after the insert call returns, so any non-200 status or nonzero errcode
            // along the chain leaves it false.
            boolean bound = false;
            //获取token
            HttpResponse accesstokenResponse = HttpClient.get(dingtalkUrl + "/sns/gettoken?appid=" + dingtalkAppId + "&appsecret=" + dingtalkAppSecret).execute();
            if (accesstokenResponse.getHttpCode() == 200) {
                JSONObject jb1 = JSON.parseObject(accesstokenResponse.asString());                  //返回的JSON数据
                Integer errcode1 = (Integer) jb1.get("errcode");
                // Compared by unboxing, so the response must contain a numeric errcode.
                if (errcode1 == 0){
                    access_token = jb1.getString("access_token");               //部分属性获取
                } else {
                    throw new ZTBusinessException("钉钉账号绑定出现异常");
                }
                //user_code换persistent_code
                HttpResponse persistentResponse = HttpClient.textBody(dingtalkUrl + "/sns/get_persistent_code?access_token="+access_token)
                            .json("{\"tmp_auth_code\": "+JSON.toJSONString(code)+"}")
                            .execute();
                if (persistentResponse.getHttpCode() == 200) {
                    JSONObject jb2 = JSON.parseObject(persistentResponse.asString());           //返回的JSON数据
                    Integer errcode2 = (Integer) jb2.get("errcode");
                    if (errcode2 == 0){
                        persistent_code = jb2.getString("persistent_code");                 //部分属性获取
                        openid = jb2.getString("openid");                                   //部分属性获取
                    }
                    //获取用户授权的SNS_token
                    HttpResponse snstokenResponse = HttpClient.textBody(dingtalkUrl + "/sns/get_sns_token?access_token="+access_token)
                            .json("{ \"openid\": \""+openid+"\",\"persistent_code\": \""+persistent_code+"\"}")
                            .execute();
                    if (snstokenResponse.getHttpCode() == 200) {
                        JSONObject jb3 = JSON.parseObject(snstokenResponse.asString());             //返回的JSON数据
                        Integer errcode3 = (Integer) jb3.get("errcode");
                        if (errcode3 == 0){
                            // access_token is reused to hold the SNS token, which the getuserinfo
                            // call takes as sns_token.
                            access_token = jb3.getString("sns_token");             //部分属性获取
                            //获取用户信息
                            HttpResponse httpResponse = HttpClient.get(dingtalkUrl + "/sns/getuserinfo?sns_token="+access_token).execute();
                            if (httpResponse.getHttpCode() == 200) {
                                JSONObject jsonObject = JSON.parseObject(httpResponse.asString());                  //返回的JSON数据
                                Integer errcode = (Integer) jsonObject.get("errcode");
                                if (errcode == 0){
                                    // user_info is read as a string and parsed again to reach its
                                    // fields.
                                    String userStr = jsonObject.getString("user_info");          //部分属性获取
                                    JSONObject parseObject = JSON.parseObject(userStr);
                                    // Uses unionid rather than openid as the stored external user
                                    // id.
                                    String dingTalkId = parseObject.getString( "unionid" );          //unionid作为钉钉外部用户ID
                                    InsertExtUserConditionWebReqBO serConditionWebReqBO = new InsertExtUserConditionWebReqBO();
                                    // The extSystemType "dingtalk" distinguishes this link from
                                    // other external systems.
                                    serConditionWebReqBO.setUserId(Long.parseLong(userId));
                                    serConditionWebReqBO.setExtSystemType("dingtalk");
                                    serConditionWebReqBO.setExtUserId(dingTalkId);
                                    insertExtUserConditionWebService.insertExtUserConditionWeb(serConditionWebReqBO);
                                    bound = true;
                                }
                            }

                        }

                    }
                }
            }
            // Turns a silent break in the call chain into an error, so the redirect happens only
            // after a completed insert.
            if (!bound) {
                throw new ZTBusinessException("钉钉账号绑定出现异常");
            }
            response.sendRedirect(portalDomain);
        }catch (Exception e){
            // Also catches the ZTBusinessExceptions thrown above, IOException from sendRedirect
            // and parse errors, and replaces each with one generic business exception.
            throw new ZTBusinessException("钉钉账号绑定出现异常");
        }

    }
}
