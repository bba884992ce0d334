/*
 * Guards requests with a JWT. Whitelisted URIs pass straight through, and all others must carry a
 * token in a header or cookie. validToken sends two JSON POSTs to a remote service, one to check
 * that the token is not expired and one to extend it, then verifies the token's HMAC signature
 * with the configured secret. On success the userId claim goes to UserHolder and the token to
 * JwtTokenHolder before the chain continues. On failure doErrorReturn redirects plain requests or
 * writes a 401 JSON body for XMLHttpRequest calls. The status codes 0, 1 and 2 in TokenResult link
 * validToken to doErrorReturn.
 */
package com.quanovio.authority.config.jwt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSVerifier;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.MACVerifier;
import com.quanovio.authority.holder.UserHolder;
import com.quanovio.authority.util.RegexUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.Data;
import net.minidev.json.JSONObject;

import org.apache.http.Consts;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.util.StringUtils;

/**
 *
 * jwt过滤器
 */
public class JwtFilter implements Filter{

    private static final Logger logger = LogManager.getLogger(JwtFilter.class);

    /**
     * Supplies the secret, the header and cookie name, the whitelist, the remote URLs, the
     * redirect target and the timeouts, which are passed through Integer.valueOf.
     */
    private JwtProperties jwtProperties;

    public JwtFilter(JwtProperties jwtProperties) {
        this.jwtProperties = jwtProperties;
    }

    /**
     * 过滤请求
     * @param servletRequest
     * @param servletResponse
     * @param filterChain
     * @throws IOException
     * @throws ServletException
     */
    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {

        // The filter handles HTTP only; any other request type fails this cast.
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;

        //检查请求url是否在白名单内
        if(isStaticResources(request)){
            //放行
            logger.info("白名单放行");
            // Whitelisted requests skip the token lookup, so UserHolder is not set for them.
            filterChain.doFilter(servletRequest,servletResponse);
        }else{
            //获取token信息
            String token = getToken(request);
            // Logs only whether a token exists, never its value.
            logger.info("请求token是否存在: " + (token != null));
            TokenResult tokenResult = validToken(token);
            Integer state = tokenResult.getStatus();
            // Status 0 means the token is unexpired, extended and signature-verified. Status 1
            // (expired or not extended) and status 2 (missing or invalid) both end in the error
            // response without continuing the chain.
            if(state == 0){
                JSONObject data = tokenResult.getData();
                // A missing userId claim becomes the string "null", because null + "" concatenates
                // to it.
                String userId = String.valueOf(data.get("userId") + "");
                // Set before the chain runs, so downstream code on this request can read the user
                // id.
                UserHolder.setUserId(userId);
                filterChain.doFilter(servletRequest,servletResponse);
                return;
            }else{
                doErrorReturn(request,response,state);
            }
        }
    }

    /**
     * 校验token
     * @param token   请求获取的token
     * @return 返回1表示token已过期，2登录未通过，验证成功返回token解析成功的信息
     */
    private TokenResult validToken(String token) {
        TokenResult tokenResult = new TokenResult();

        //请求获取的token是否为空
        if(token == null){
            // A missing token counts as not logged in (2), and no remote call is made.
            tokenResult.setStatus(2);
            return tokenResult;
        }

        // Both remote calls receive the token twice: as the auth-token header and as the JSON body
        // {"token": ...}.
        Map<String,String> myHeader = new HashMap<>();
        myHeader.put("auth-token",token);
        com.alibaba.fastjson.JSONObject tokenJsonObj = new com.alibaba.fastjson.JSONObject();
        tokenJsonObj.put("token",token);
        String tokenJson = JSON.toJSONString(tokenJsonObj);

        //查询token是否过期
        if(!isTimeValid(myHeader,tokenJson)){
            logger.error("token已过期");
            //token过期
            tokenResult.setStatus(1);
            return tokenResult;
        }

        //更新token过期时间
        if(!updateTimeValid(myHeader,tokenJson)){
            logger.error("更新token过期时间失败");
            tokenResult.setStatus(1);
            return tokenResult;
        }

        // The signature is checked only after both remote calls succeed. MACVerifier uses the
        // secret's bytes in the platform default charset and throws for secrets shorter than 256
        // bits, which the catch turns into status 2.
        try {
            JWSObject jwsObject = JWSObject.parse(token);
            JWSVerifier verifier = new MACVerifier(jwtProperties.getSecret().getBytes());
            logger.info("verify:" + jwsObject.verify(verifier));
            // 验证token合法性
            if (jwsObject.verify(verifier)) {
                //解析token信息并返回
                Payload payload = jwsObject.getPayload();
                JSONObject jsonOBj = payload.toJSONObject();
                tokenResult.setStatus(0);
                tokenResult.setData(jsonOBj);
                tokenResult.setToken(token);
                // Besides being returned, the verified token is passed to JwtTokenHolder.
                JwtTokenHolder.setToken(token);
                logger.info("token验证完成");
                return tokenResult;
            }
        } catch (Exception e) {
            logger.error("解析token异常",e);
        }
        //登录未通过
        tokenResult.setStatus(2);
        return tokenResult;

    }

    /**
     * 延长token过期时间
     * @return 成功true
     */
    private boolean updateTimeValid(Map<String,String> myHeader,String tokenJson){
        //更新token过期时间
        try {
            // A new client is built for each call, and doPostJson closes it. Success needs HTTP
            // 200 and a body whose code is "0".
            HttpResult httpResult = doPostJson(HttpClientBuilder.create().build(), jwtProperties.getUpdateOverTimeUrl(), myHeader ,tokenJson, Integer.valueOf(jwtProperties.socketTimeout));
            if(httpResult.getStatusCode() != 200){
                return false;
            }
            JwtResult reqBO = JSON.parseObject(httpResult.getResString(),JwtResult.class);
            if (reqBO == null || !"0".equals(reqBO.getCode())){
                return false;
            }
        } catch (IOException e) {
            logger.error("更新token过期时间异常",e);
            return false;
        }
        return true;
    }

    /**
     * @description 检查token是否过期
     * @return : 未过期返回true
     */
    private boolean isTimeValid(Map<String,String> myHeader,String tokenJson) {
        try {
            logger.info("httpUrl:" + jwtProperties.getOverTimeUrl());
            HttpResult httpResult = doPostJson(HttpClientBuilder.create().build(), jwtProperties.getOverTimeUrl(), myHeader ,tokenJson, Integer.valueOf(jwtProperties.socketTimeout));
            logger.info("httpResult:" + httpResult.toString());
            if(httpResult.getStatusCode() != 200){
                return false;
            }
            JwtResult reqBO = JSON.parseObject(httpResult.getResString(),JwtResult.class);
            logger.info("reqBO:" + reqBO);
            if (reqBO == null || ! "0".equals(reqBO.getCode())){
                return false;
            }
            // expTime is compared as epoch milliseconds. For example, expTime "1000" at current
            // time 2000 is expired, while equal values still count as valid. A non-numeric expTime
            // throws NumberFormatException, which is caught below as expired.
            long curTime = System.currentTimeMillis();
            if (curTime > Long.parseLong(reqBO.getData().getExpTime())){
                return false;
            }
        } catch (IOException | NumberFormatException e) {
            logger.error("查询token过期时间异常",e);
            return false;
        }
        return true;
    }


    /**
     * @description 白名单中的请求地址
     * @return : 返回true表示请求地址在白名单内
     */
    private boolean isStaticResources(HttpServletRequest request) {
        // getRequestURI includes the context path but not the query string, so whitelist entries
        // must match that form.
        String url = request.getRequestURI();
        //检查请求地址是否在白名单内
        if(!StringUtils.isEmpty(jwtProperties.getStaticResources())){
            // Each semicolon-separated entry is tried with RegexUtil.wildcardEquals, and the first
            // match returns true. A null or empty whitelist lets nothing through.
            String[] split = jwtProperties.getStaticResources().split(";");
            for(String staticResource : split){
                if(RegexUtil.wildcardEquals(staticResource,url)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @description 请求错误时的响应
     * @return : void
     */

    private void doErrorReturn(HttpServletRequest request, HttpServletResponse response, Integer state) throws IOException, ServletException {
        // Without an X-Requested-With header whose value equals XMLHttpRequest (case-insensitive),
        // the client is redirected. Ajax callers get 401 with JSON code 1 instead.
        if (StringUtils.isEmpty(request.getHeader("x-requested-with")) || !request.getHeader("x-requested-with").equalsIgnoreCase("XMLHttpRequest")) {
            //非ajax请求
            response.sendRedirect(jwtProperties.getRedirectUrl());
        }else{
            //ajax请求
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("code", 1);
            // State 1 gets the timeout message; any other state, such as 2, gets the invalid-login
            // message.
            if(state == 1){
                jsonObject.put("message", "登录超时，请重新登录");
            }else{
                jsonObject.put("message", "登录信息无效，请重新登录");
            }
            response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
            response.setContentType("application/json;charset=UTF-8");
            PrintWriter out = response.getWriter();
            // These features keep null fields in the output and write null strings as "".
            out.write(JSON.toJSONString(jsonObject, new SerializerFeature[]{SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullStringAsEmpty}));
            out.flush();
            out.close();
            return;
        }

    }


    /**
     * @description 获取请求中的token
     * @return : java.lang.String
     */
    private  String getToken(HttpServletRequest request) {
        // The header named by headTokenKey wins. Only when it is null or empty is a cookie of the
        // same name searched, and the first match is returned even if empty. If neither exists,
        // the result is null.
        String token = request.getHeader(jwtProperties.getHeadTokenKey());
        if(StringUtils.isEmpty(token)){
            Cookie[] cookies = request.getCookies();
            if(cookies != null){
                for(Cookie cookie : cookies){
                    if(cookie.getName().equals(jwtProperties.getHeadTokenKey())){
                        return cookie.getValue();
                    }
                }
            }
        }
        return token;
    }

    /**
     * @description post形式httpclient
     * @return : HttpResult
     */
    private HttpResult doPostJson(CloseableHttpClient httpClient, String url, Map<String,String> myHeader, String jsonStr, Integer overtime) throws IOException {
        CloseableHttpResponse response = null;
        try {
            // Trimming tolerates stray whitespace in the configured URLs.
            HttpPost httpPost = new HttpPost(url.trim());
            RequestConfig requestConfig = RequestConfig.custom()
                    .setConnectTimeout(Integer.valueOf(jwtProperties.connectTimeout))
                    .setConnectionRequestTimeout(Integer.valueOf(jwtProperties.connectionRequestTimeout))
                    .setSocketTimeout(Integer.valueOf(jwtProperties.socketTimeout)).setRedirectsEnabled(true).build();
            httpPost.setConfig(requestConfig);
            StringEntity entity = new StringEntity(jsonStr, "UTF-8");
            httpPost.setEntity(entity);

            // Caller headers are copied except Content-Type, which is set to JSON below regardless
            // of what the caller passed.
            if(myHeader != null){
                myHeader.forEach((k,v)->{
                    if(! k.equalsIgnoreCase("Content-Type")){
                        httpPost.setHeader(k, v);
                    }
                });
            }

            httpPost.setHeader("Content-Type", "application/json;charset=utf8");
            response = httpClient.execute(httpPost);
            HttpResult myHttpResult = new HttpResult();
            myHttpResult.setStatusCode(response.getStatusLine().getStatusCode());
            // The body is read fully into a string before the finally block closes the client and
            // response.
            myHttpResult.setResString(EntityUtils.toString(response.getEntity(), Consts.UTF_8));
            Map headersMap = new HashMap();
            // If a header name repeats, the last value wins in the map.
            Arrays.asList(response.getAllHeaders()).stream().forEach(h -> headersMap.put(h.getName(), h.getValue()));
            myHttpResult.setHeaderMap(headersMap);
            return myHttpResult;
        } finally {
            if (httpClient != null) {
                httpClient.close();
            }
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * @description 中间转换信息类
     */
    @Data
    private class TokenResult implements Serializable {

        /**
         * @description:状态 0校验通过,1校验失败，2登录未通过
         */
        private Integer status;

        /**
         * @description:解析token后的过期时间等信息
         */
        private JSONObject data;

        /**
         * @description:token
         */
        private String token;
    }


    /**
     * @description 中间转换信息类
     */
    @Data
    private class HttpResult implements Serializable {
        /**
         * Holds the raw status, headers and body of one remote call. The checks decide on the
         * status and body.
         */
        private Integer statusCode;
        private Map headerMap;
        private String resString;
    }

}
