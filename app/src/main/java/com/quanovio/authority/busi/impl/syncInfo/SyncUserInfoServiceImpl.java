/*
 * Pulls the full user list page by page from a remote sync endpoint and hands each page to the
 * user service for storage. Each call signs a header with the MD5 of serviceId, serviceKey and the
 * current epoch second, posts an optional start id, and checks the JSON reply's code before
 * reading its body. While lastSyncId is not -1, the method recurses with that id, so one request
 * walks all pages.
 */
package com.quanovio.authority.busi.impl.syncInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanovio.authority.syncInfo.bo.BodyBean;
import com.quanovio.authority.syncInfo.bo.HeaderBean;
import com.quanovio.authority.syncInfo.bo.SyncReqBO;
import com.quanovio.authority.syncInfo.bo.SyncUserInfo;
import com.quanovio.authority.syncInfo.bo.SyncUserInfoBody;
import com.quanovio.authority.syncInfo.bo.SyncUserInfoServiceReqBO;
import com.quanovio.authority.syncInfo.service.SyncUserInfoService;
import com.quanovio.authority.user.service.SyncUserService;
import com.quanovio.authority.util.ComHttpUtil;
import com.quanovio.authority.util.MD5Util;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.io.IOException;
import java.time.Instant;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 同步用户信息接口
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/" +
        "com.quanovio.authority.syncInfo.service.SyncUserInfoService")
public class SyncUserInfoServiceImpl implements SyncUserInfoService {

    private static final Logger log = LoggerFactory.getLogger(SyncUserInfoServiceImpl.class);
    @Value("${sync.sy.api.serviceId:your-service-id}")
    private String serviceId;
    @Value("${sync.sy.api.serviceKey:your-service-key}")
    private String serviceKey;
    @Value("${sync.sy.api.host:http://sync.example:9080}")
    private String host;
    @Value("${sync.sy.api.syncUserUrl:/moap/ws/rest/fullUsers}")
    private String apiUrl;


    private final SyncUserService sysUserService;

    public SyncUserInfoServiceImpl(SyncUserService sysUserService) {
        this.sysUserService = sysUserService;
    }

    @PostMapping("syncUserInfo")
    public RspBaseBO syncUserInfo(@RequestBody SyncReqBO syncReqBO) {

        RspBaseBO rspBO = new RspBaseBO();

        log.info("进入同步用户信息方法");

        // 1.准备请求地址，参数
        SyncUserInfoServiceReqBO reqBO = new SyncUserInfoServiceReqBO();
        HeaderBean headerBean = new HeaderBean();
        // Second-level time goes into both the header and the token. Each recursive page call
        // recomputes both, so every page request is signed with its own time.
        Long postTime = Instant.now().getEpochSecond();
        headerBean.setTime(postTime);
        headerBean.setServiceId(serviceId);
        //时间戳 serviceId serviceKey进行MD5加密
        headerBean.setToken(MD5Util.getMD5(serviceId + serviceKey + postTime));

        reqBO.setHeader(headerBean);

        // 非必传
        BodyBean bodyBean = new BodyBean();
        // Only a positive start id is sent. Null or non-positive values leave the body without
        // one.
        if (syncReqBO.getStartSyncId() != null && syncReqBO.getStartSyncId() > 0) {
            bodyBean.setStartSyncId(syncReqBO.getStartSyncId());
        }
        reqBO.setBody(bodyBean);

        log.info("全量同步用户信息请求入参{}", JSON.toJSONString(reqBO));
        try {
            // 2.调用接口 拿到数据
            String res = ComHttpUtil.sendPost(host + apiUrl, JSON.toJSONString(reqBO));

            // 3.对返回结果进行处理
            JSONObject jsonResponse = JSON.parseObject(res);
            String code = jsonResponse.getString("code");
            String message = jsonResponse.getString("message");

            // Any reply code other than "000000" returns code "1" with the remote code and
            // message, and ends paging.
            if ("000000".equals(code)) {
                log.info("请求成功！");
                SyncUserInfoBody body = jsonResponse.getObject("body", SyncUserInfoBody.class);

                // An empty page returns code "1" before the lastSyncId check, so paging stops
                // here.
                if (CollectionUtils.isEmpty(body.getDataList())) {
                    rspBO.setCode("1");
                    rspBO.setMessage("用户同步返回数据为空");
                    return rspBO;
                }

                List<SyncUserInfo> dataList = body.getDataList();
                log.info("用户信息：" + dataList.toString());

                // 无需遍历，直接进行类型转换
                List<SyncUserInfo> list = JSONArray.parseArray(JSON.toJSONString(dataList), SyncUserInfo.class);
                //4.入库
                Boolean flag = sysUserService.syncFromSy(list);

                if (flag) {
                    rspBO.setCode("0");
                    rspBO.setMessage("用户信息同步成功");
                    log.info("用户信息同步完成");
                } else {
                    rspBO.setCode("1");
                    rspBO.setMessage("用户信息同步失败");
                }

                // The next page's response replaces this one only when it is not "0". Trace: if
                // page B fails and page C succeeds, B keeps its failure and page A then takes B's.
                // The final code is "0" only if every page succeeded; otherwise the result carries
                // the message of the last page that failed.
                if (body.getLastSyncId() != -1) {
                    syncReqBO.setStartSyncId(body.getLastSyncId());
                    RspBaseBO nextRsp = syncUserInfo(syncReqBO);
                    if (!"0".equals(nextRsp.getCode())) {
                        rspBO = nextRsp;
                    }
                }
            } else {
                rspBO.setCode("1");
                rspBO.setMessage("请求失败，错误代码：" + code + "，错误信息：" + message);

            }

            return rspBO;
        } catch (IOException e) {
            // I/O failures from the post escape as an unchecked exception instead of a code "1"
            // response.
            throw new RuntimeException(e);
        }

    }
}
