/*
 * Pulls the full organization list page by page from a remote sync service and stores it locally.
 * Each call builds a signed header and an optional start id, posts them, and reads the code,
 * message and body from the JSON reply. It then converts the page to organization objects, derives
 * each one's tree path and depth, and hands the page to the organisation service. While the
 * reply's lastSyncId is not "-1", the method calls itself with that id, so one request walks every
 * page.
 */
package com.quanovio.authority.busi.impl.syncInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.organisation.service.CreateOrganisationService;
import com.quanovio.authority.organization.bo.DictSyncSyOrganizationBO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.syncInfo.bo.BodyBean;
import com.quanovio.authority.syncInfo.bo.HeaderBean;
import com.quanovio.authority.syncInfo.bo.SyncOrgInfo;
import com.quanovio.authority.syncInfo.bo.SyncOrgInfoBody;
import com.quanovio.authority.syncInfo.bo.SyncReqBO;
import com.quanovio.authority.syncInfo.bo.SyncUserInfoServiceReqBO;
import com.quanovio.authority.syncInfo.service.SyncOrgInfoService;
import com.quanovio.authority.util.ComHttpUtil;
import com.quanovio.authority.util.MD5Util;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.io.IOException;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 同步组织信息接口
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/" +
        "com.quanovio.authority.syncInfo.service.SyncOrgInfoService")
public class SyncOrgInfoServiceImpl implements SyncOrgInfoService {


    private static final Logger log = LoggerFactory.getLogger(SyncOrgInfoServiceImpl.class);
    @Value("${sync.sy.api.serviceId:your-service-id}")
    private String serviceId;
    @Value("${sync.sy.api.serviceKey:your-service-key}")
    private String serviceKey;
    @Value("${sync.sy.api.host:http://sync.example:9080}")
    private String host;
    @Value("${sync.sy.api.syncOrgUrl:/moap/ws/rest/fullOrgs}")
    private String apiUrl;

    /**
     * Depth accumulator written by buildOrgTreePath. It is reset before each organization and read
     * right after, so it holds a meaningful value only inside the synchronized block.
     */
    private int deep;


    private final CreateOrganisationService dictOrganizationService;

    private final OrganizationMapper organizationMapper;

    public SyncOrgInfoServiceImpl(CreateOrganisationService dictOrganizationService, OrganizationMapper organizationMapper) {
        this.dictOrganizationService = dictOrganizationService;
        this.organizationMapper = organizationMapper;
    }

    @PostMapping("syncOrgInfo")
    public RspBaseBO syncOrgInfo(@RequestBody SyncReqBO syncReqBO) {
        RspBaseBO rspBO = new RspBaseBO();

        log.info("进入同步组织信息方法");

        // 1.准备请求地址，参数
        SyncUserInfoServiceReqBO reqBO = new SyncUserInfoServiceReqBO();
        HeaderBean headerBean = new HeaderBean();
        // Instant 时间戳 (秒级别)
        Long postTime = Instant.now().getEpochSecond();
        // The token is the MD5 of serviceId, serviceKey and this epoch-second value concatenated
        // as strings; the same value goes into the header's time field. Each recursive page call
        // builds a new header with a fresh time.
        headerBean.setTime(postTime);
        headerBean.setServiceId(serviceId);
        //时间戳 serviceId serviceKey进行MD5加密
        headerBean.setToken(MD5Util.getMD5(serviceId + serviceKey + postTime));

        reqBO.setHeader(headerBean);

        // 非必传
        BodyBean bodyBean = new BodyBean();
        // The start id is sent only when it is positive. A null, zero or negative id leaves the
        // body without one, as on a first call.
        if (syncReqBO.getStartSyncId() != null && syncReqBO.getStartSyncId() > 0) {
            bodyBean.setStartSyncId(syncReqBO.getStartSyncId());
        }
        reqBO.setBody(bodyBean);

        log.info("全量同步组织信息请求入参{}", JSON.toJSONString(reqBO));
        try {
            // 2.调用接口 拿到数据
            String res = ComHttpUtil.sendPost(host + apiUrl, JSON.toJSONString(reqBO));

            // 3.对返回结果进行处理
            JSONObject jsonResponse = JSON.parseObject(res);
            String code = jsonResponse.getString("code");
            String message = jsonResponse.getString("message");

            // Only the reply code "000000" leads to reading the body. Any other code returns code
            // "1" with the remote code and message, and stops paging.
            if ("000000".equals(code)) {
                log.info("请求成功！{}", res);
                SyncOrgInfoBody body = jsonResponse.getObject("body", SyncOrgInfoBody.class);

                // An empty page ends this call with code "1", and the lastSyncId check below is
                // not reached, so paging stops here.
                if (CollectionUtils.isEmpty(body.getDataList())) {
                    rspBO.setCode("1");
                    rspBO.setMessage("组织同步返回数据为空");
                    return rspBO;
                }

                List<SyncOrgInfo> dataList = body.getDataList();
                log.info("组织信息：" + dataList.toString());

                // 无需遍历，直接进行类型转换
                List<DictSyncSyOrganizationBO> list = JSONArray.parseArray(JSON.toJSONString(dataList), DictSyncSyOrganizationBO.class);

                // 构建组织关系树
                Map<Long, DictSyncSyOrganizationBO> orgMap = new HashMap<>();
                // Indexing by orgId lets parents that appear in the same page be found without
                // database lookups. If an orgId appears twice, the later entry wins.
                for (DictSyncSyOrganizationBO org : list) {
                    orgMap.put(org.getOrgId(), org);
                }
                // deep is an instance field shared by concurrent requests to this controller. The
                // lock keeps one request's reset, compute and read sequence from interleaving with
                // another's.
                synchronized (this) {
                    for (DictSyncSyOrganizationBO org : list) {
                        deep = 0;
                        org.setOrgTreePath(buildOrgTreePath(org, orgMap));
                        org.setDeep(deep);
                    }
                }

                //4.入库
                Boolean flag = dictOrganizationService.syncAllOrganizationFromSy(list);

                // The storage service's boolean result alone decides this page's code and message.
                if (flag) {
                    rspBO.setCode("0");
                    rspBO.setMessage("组织信息同步成功");
                    log.info("组织信息同步完成");
                } else {
                    rspBO.setCode("1");
                    rspBO.setMessage("组织信息同步失败");
                }

                // lastSyncId 为 -1 时表示没有后续数据
                if (!"-1".equals(body.getLastSyncId())) {
                    syncReqBO.setStartSyncId(Long.valueOf(body.getLastSyncId()));
                    RspBaseBO nextRsp = syncOrgInfo(syncReqBO);
                    if ("0".equals(rspBO.getCode())) {
                        rspBO = nextRsp;
                    }
                }

            } else {
                rspBO.setCode("1");
                rspBO.setMessage("请求失败，错误代码：" + code + "，错误信息：" + message);

            }

            return rspBO;
        } catch (IOException e) {
            // I/O failures from the post are rethrown unchecked, so the caller gets an exception
            // rather than a code "1" response.
            throw new RuntimeException(e);
        }

    }

    /**
     * Builds a path of org ids, each followed by "-", that starts with "1-". It walks parent links
     * within the page and adds one to deep per level. Example: root 10 gives "1-10-" with deep 1,
     * and its child 20 gives "1-10-20-" with deep 2.
     */
    private String buildOrgTreePath(DictSyncSyOrganizationBO org, Map<Long, DictSyncSyOrganizationBO> orgMap) {
        if (org.getParentId() == 0) {
            // 根组织其编码设置为1
            deep++;
            return "1-" + org.getOrgId() + "-";
        }
        deep++;
        DictSyncSyOrganizationBO parentOrg = orgMap.get(org.getParentId());
        // When the parent is not in this page, the stored parent's path and depth are reused.
        // Example: a stored parent 30 with path "1-10-30-" and depth 2 gives org 40 the path
        // "1-10-30-40-" and deep 3. With no stored parent, the result is "1-40-" with deep 1.
        if (parentOrg == null) {
            // 上级不在本页：取之前分页已入库的上级，否则同根组织
            OrganisationPO storedParent = organizationMapper.selectOrganisationByOrgId(org.getParentId());
            deep += storedParent == null ? 0 : storedParent.getDeep();
            return (storedParent == null ? "1-" : storedParent.getOrgTreePath()) + org.getOrgId() + "-";
        }
        return buildOrgTreePath(parentOrg, orgMap) + org.getOrgId() + "-";
    }
}
