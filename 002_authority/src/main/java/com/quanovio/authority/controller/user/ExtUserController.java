/*
 * Binds the logged-in user's account to a DingTalk identity after a QR-code scan. It checks that
 * the userId parameter is the current user. It then calls DingTalk's sns endpoints in sequence:
 * app token, then persistent code and openid, then sns token, then user info, each result feeding
 * the next request. The unionid from the user info is stored through a Dubbo service as an
 * external user of type dingtalk, and the browser is redirected to the portal domain; any failure
 * along the way surfaces as the same generic ZTBusinessException.
 */
package com.quanovio.authority.controller.user;

import com.alibaba.dubbo.config.annotation.Reference;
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
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 绑定外部系统用户
 */
@Controller
@RequestMapping("/extUser")
public class ExtUserController {
    /**
     * Read from dingtalk.appId, falling back to the literal default when unset, and sent as appid
     * in the first token request.
     */
    @Value("${dingtalk.appId:YOUR_DINGTALK_APP_ID}")
    private String dingtalkAppId;

    @Value("${dingtalk.appSecret:YOUR_DINGTALK_APP_SECRET}")
    private String dingtalkAppSecret;


    @Reference(version = "1.0.0",group = "authority")
    private InsertExtUserConditionWebService insertExtUserConditionWebService;

    /**
     * Has no default, so the property must be defined for the bean to be created; it is the
     * redirect target after a successful bind.
     */
    @Value("${protal.domain}")
    private String portalDomain;
    /**
     * 钉钉扫码绑定
     *
     * @param code 扫码后返回的临时授权码
     */
    @RequestMapping(value = "/dingtalk/bind", produces = "application/json")
    @ResponseBody
    public void dingtalkToken(HttpServletResponse response,@RequestParam("code") String code, @RequestParam("userId") String userId) {

        RspBaseBO rspBaseBO = new RspBaseBO();
        // The current user's numeric id is compared as a string, so the match must be exact: for
        // id 42, "42" passes while "042" or " 42" is rejected, which also guarantees that
        // Long.parseLong(userId) below succeeds.
        try {
            //只能绑定当前登录用户
            if (!userId.equals(String.valueOf(SecurityHelper.getCurrentUser().getUserId()))) {
                throw new ZTBusinessException("钉钉账号绑定出现异常");
            }
            // access_token first holds the app token and is later reassigned to the sns token for
            // the user-info request.
            String access_token = null;//token
            String persistent_code = null;//授权码
            String openid = null;//openid
            // bound becomes true only after the binding insert returns; every other path through
            // the nested checks leaves it false and ends in an exception.
            boolean bound = false;
            HttpResponse accesstokenResponse = HttpClient.get("https://oapi.dingtalk.com/sns/gettoken?appid=" + dingtalkAppId
                    + "&appsecret="+dingtalkAppSecret).execute();
            // A non-200 reply here skips the whole chain and goes to the else branch below.
            if (accesstokenResponse.getHttpCode() == 200) {
                JSONObject jb1 = JSON.parseObject(accesstokenResponse.asString());
                Integer errcode1 = (Integer) jb1.get("errcode");
                if (errcode1 == 0) {//成功
                    access_token = jb1.getString("access_token");
                } else {
                    throw new ZTBusinessException("获取钉钉access_token失败");
                }
                //拿到authorizeTmpCode去获取persistentCode和openId
                JSONObject tmpAuthBody = new JSONObject();
                // The temporary scan code is exchanged for a persistent code and openid,
                // authenticated by the app token in the query string.
                tmpAuthBody.put("tmp_auth_code", code);
                HttpResponse persistentResponse = HttpClient.textBody(
                        "https://oapi.dingtalk.com/sns/get_persistent_code?access_token=" + access_token)
                        .json(tmpAuthBody.toJSONString()).execute();
                if (persistentResponse.getHttpCode() == 200) {
                    JSONObject jb2 = JSON.parseObject(persistentResponse.asString());
                    Integer errcode2 = (Integer) jb2.get("errcode");
                    // With a nonzero errcode2, both values stay null; the sns token request is
                    // still sent, and bound stays false unless every later step succeeds.
                    if (errcode2 == 0) {//成功
                        persistent_code = jb2.getString("persistent_code");
                        openid = jb2.getString("openid");
                    }
                    //根据persistentCode和openid获取SnsToken
                    HttpResponse snstokenResponse = HttpClient.textBody("https://oapi.dingtalk.com/sns/get_sns_token?access_token=" + access_token)
                            .json("{ \"openid\": \"" + openid + "\",\"persistent_code\": \"" + persistent_code + "\"}").execute();
                    if (snstokenResponse.getHttpCode() == 200) {
                        JSONObject jb3 = JSON.parseObject(snstokenResponse.asString());
                        Integer errcode3 = (Integer) jb3.get("errcode");
                        if (errcode3 == 0) {//成功
                            // From here on, access_token holds the sns token, which the user-info
                            // request needs.
                            access_token = jb3.getString("sns_token");
                            //根据sns_token获取扫码用户信息
                            HttpResponse httpResponse = HttpClient.get("https://oapi.dingtalk.com/sns/getuserinfo?sns_token=" + access_token).execute();
                            if (httpResponse.getHttpCode() == 200) {
                                JSONObject jsonObject = JSON.parseObject(httpResponse.asString());
                                Integer errcode = (Integer) jsonObject.get("errcode");
                                if (errcode == 0) {
                                    String userStr = jsonObject.getString("user_info");
                                    JSONObject parseObject = JSON.parseObject(userStr);
                                    // unionid, not openid, is what gets stored as the external
                                    // user id.
                                    String dingTalkId = parseObject.getString("unionid");//钉钉id

                                    InsertExtUserConditionWebReqBO serConditionWebReqBO = new InsertExtUserConditionWebReqBO();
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
                // Covers every inner non-200 or nonzero-errcode outcome, since none of those
                // branches throws on its own.
                if (!bound) {
                    throw new ZTBusinessException("钉钉账号绑定出现异常");
                }
                // The redirect happens only after a successful bind; an IOException from it is
                // caught below like any other failure.
                response.sendRedirect(portalDomain);
            } else {
                throw new ZTBusinessException("获取钉钉access_token失败");
            }
        } catch (Exception e) {
            // Every exception, including the ones thrown above with more specific messages, is
            // replaced here by one with this generic message.
            throw new ZTBusinessException("钉钉账号绑定出现异常");
        }
    }


}
