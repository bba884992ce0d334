/*
 * Exposes two POST endpoints that relay download tasks to an external file generation center over
 * HTTP: one submits a task and the other polls its progress. Each checks its required fields,
 * substitutes a default user id when none is given, builds a JSON body and posts it to the
 * center's base URL plus a fixed path. When the response "code" is "0", the "data" object is
 * mapped onto a response BO. Any other code, a blank reply or a transport exception becomes a
 * business exception. Submission flattens the request's nested parameter string into the JSON it
 * forwards, and progress results have their file URL rebuilt on the configured download host.
 */
package com.quanovio.authority.busi.impl.download;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanovio.authority.download.bo.DownloadCenterTaskAppReqBO;
import com.quanovio.authority.download.bo.DownloadCenterTaskAppRspBO;
import com.quanovio.authority.download.bo.DownloadCenterTaskProgressAppReqBO;
import com.quanovio.authority.download.bo.DownloadCenterTaskProgressAppRspBO;
import com.quanovio.authority.download.service.DownloadCenterTaskAppService;
import com.quanovio.authority.util.ComHttpUtil;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description: 下载中心appService
 */

@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/" + "com.quanovio.authority.download.service.DownloadCenterTaskAppService")
public class DownloadCenterTaskAppServiceImpl implements DownloadCenterTaskAppService {

    /**
     * Base URL of the file generation center. Each endpoint appends an API path that begins with a
     * slash.
     */
    @Value("${dc.url:http://203.0.113.26:18000}")
    private String dcUrl;

    /**
     * Host prefix used to rebuild the file URLs returned by the progress query.
     */
    @Value("${fastdfs.downloadUrl:test}")
    private String fastdfsDownloadUrl;

    /**
     * 文件生成中心接口定义
     */
    public final static String API_TASK_COMMIT = "/api/task/commit";

    /**
     * 文件生成中心接口定义
     */
    public final static String API_TASK_PROGRESS = "/api/task/progress";


    /**
     * Submits a file generation task and returns the task as echoed back by the center, including
     * the taskId that fscTaskProgress needs later.
     */
    @Override
    @PostMapping(value = "fscTaskCommit")
    public DownloadCenterTaskAppRspBO fscTaskCommit(@RequestBody DownloadCenterTaskAppReqBO reqBO) {
        if (null == reqBO) {
            throw new ZTBusinessException("入参不能为空");
        }

        // 功能id
        if (null == reqBO.getFunctionId()) {
            throw new ZTBusinessException("功能id不能为空");
        }

        // 业务系统id
        if (StringUtils.isBlank(reqBO.getBusinessCenterId())) {
            throw new ZTBusinessException("业务系统id不能为空");
        }

        // A missing or zero user id is replaced by the fixed id 123 before the payload is built,
        // so the center always receives a user id.
        if (reqBO.getUserId() == null || reqBO.getUserId() == 0) {
            reqBO.setUserId(123L);
        }

        // 转换fsc数据
        JSONObject paramJson = new JSONObject();
        // The center takes a list of function ids, so the single id is wrapped in a one-element
        // array.
        Integer[] functionIds = {reqBO.getFunctionId()};
        paramJson.put("functionIds", functionIds);

        // 此参数处理
        String reqBOStr = JSON.toJSONString(reqBO);
        // The whole request BO is serialized and flattened by parseNewRequestParam, and the result
        // is forwarded as a JSON string under requestParam.
        paramJson.put("requestParam", parseNewRequestParam(reqBOStr));

        paramJson.put("businessCenterId", reqBO.getBusinessCenterId());
        paramJson.put("userId", reqBO.getUserId());
        // The cron expression is sent only when it is non-blank; otherwise the key is left out of
        // the payload.
        if (StringUtils.isNotBlank(reqBO.getCronExpression())) {
            paramJson.put("cronExpression", reqBO.getCronExpression());
        }


        String result = "";
        // 调用文件生成中心提交文件下载任务
        try {
            // Any failure of the HTTP call, checked or unchecked, is rethrown as a business
            // exception whose message includes the original exception text.
            result = ComHttpUtil.sendPost(dcUrl + API_TASK_COMMIT, paramJson.toJSONString());
        } catch (Exception e) {
            throw new ZTBusinessException("调用文件生成中心提交文件下载任务异常:" + e);
        }

        if (StringUtils.isNotBlank(result)) {
            DownloadCenterTaskAppRspBO respBO = new DownloadCenterTaskAppRspBO();
            JSONObject resultJson = JSONObject.parseObject(result);
            // Only a response code equal to the string "0" counts as success. The fields of the
            // data object are then copied one by one into the response.
            if ("0".equals(resultJson.getString("code"))) {
                JSONObject dataJson = resultJson.getJSONObject("data");
                // businessCenterId
                respBO.setBusinessCenterId(dataJson.getString("businessCenterId"));
                // createUserId
                String createUserIdStr = dataJson.getString("createUserId");
                respBO.setCreateUserId(createUserIdStr);
                // cronExpression
                respBO.setCronExpression(dataJson.getString("cronExpression"));
                // functionId
                respBO.setFunctionId(dataJson.getInteger("functionId"));
                // requestParam
                respBO.setRequestParam(dataJson.getString("requestParam"));
                // taskId
                respBO.setTaskId(dataJson.getInteger("taskId"));
                // taskName
                respBO.setTaskName(dataJson.getString("taskName"));
                return respBO;

            } else {
                // A code other than "0" is reported with the full raw response body in the
                // message.
                throw new ZTBusinessException("调用文件生成中心提交文件下载任务失败,result=" + result);
            }

        } else {
            throw new ZTBusinessException("调用文件生成中心提交文件下载任务无结果");
        }

    }

    /**
     * Queries a task's progress by taskId and returns its status, counts and a download URL
     * rebased onto the configured download host.
     */
    @Override
    @PostMapping(value = "fscTaskProgress")
    public DownloadCenterTaskProgressAppRspBO fscTaskProgress(@RequestBody DownloadCenterTaskProgressAppReqBO reqBO) {
        if (null == reqBO) {
            throw new ZTBusinessException("入参不能为空");
        }

        // 任务id
        if (null == reqBO.getTaskId()) {
            throw new ZTBusinessException("任务id不能为空");
        }

        // 业务系统id
        if (StringUtils.isBlank(reqBO.getBusinessCenterId())) {
            throw new ZTBusinessException("业务系统id不能为空");
        }

        // Uses the same default user id as submission when the id is missing or zero.
        if (reqBO.getUserId() == null || reqBO.getUserId() == 0) {
            reqBO.setUserId(123L);
        }

        // 转换fsc数据
        JSONObject paramJson = new JSONObject();
        paramJson.put("taskId", reqBO.getTaskId());
        paramJson.put("userId", reqBO.getUserId());
        paramJson.put("businessCenterId", reqBO.getBusinessCenterId());

        String result = "";
        // 调用文件生成中心查询任务进度
        try {
            result = ComHttpUtil.sendPost(dcUrl + API_TASK_PROGRESS, paramJson.toJSONString());
        } catch (Exception e) {
            throw new ZTBusinessException("调用文件生成中心查询任务进度异常");
        }

        if (StringUtils.isNotBlank(result)) {
            DownloadCenterTaskProgressAppRspBO respBO = new DownloadCenterTaskProgressAppRspBO();
            JSONObject resultJson = JSONObject.parseObject(result);
            if ("0".equals(resultJson.getString("code"))) {
                JSONObject dataJson = resultJson.getJSONObject("data");
                // completeTime
                respBO.setCompleteTime(dataJson.getString("completeTime"));
                // createTime
                respBO.setCreateTime(dataJson.getString("createTime"));
                // failReason
                respBO.setFailReason(dataJson.getString("failReason"));
                // progressRate
                respBO.setProgressRate(dataJson.getString("progressRate"));
                // requestParam
                respBO.setRequestParam(dataJson.getString("requestParam"));
                // successTotal
                respBO.setSuccessTotal(dataJson.getInteger("successTotal"));
                // taskId
                respBO.setTaskId(dataJson.getInteger("taskId"));
                // taskName
                respBO.setTaskName(dataJson.getString("taskName"));
                // taskStatus
                respBO.setTaskStatus(dataJson.getInteger("taskStatus"));
                // taskStatusDesc
                respBO.setTaskStatusDesc(dataJson.getString("taskStatusDesc"));
                // total
                respBO.setTotal(dataJson.getInteger("total"));
                // url
                respBO.setUrl(dataJson.getString("url"));
                // The raw URL is set first, so a null or empty URL passes through unchanged. Only
                // a non-empty URL is rewritten below.
                String url = dataJson.getString("url");
                // 将文件地址的协议、主机和端口替换为下载地址
                if (StringUtils.isNotEmpty(url)) {
                    String removeHttpStr = url.substring(url.indexOf(":") + 1);
                    String removePort = removeHttpStr.substring(url.indexOf(":") + 1);
                    url = fastdfsDownloadUrl + "/" + removePort.substring(removePort.indexOf("/") + 1);
                    respBO.setUrl(url);
                }
                return respBO;

            } else {
                throw new ZTBusinessException("调用文件生成中心提交文件下载任务失败");
            }

        } else {
            throw new ZTBusinessException("调用文件生成中心查询任务进度无结果");
        }

    }


    // 此参数处理
    private String parseNewRequestParam(String reqBOStr) {
        // Builds the requestParam value from the request BO's JSON fields, minus requestParam,
        // merged with the fields parsed from the requestParam string. Example:
        // {"functionId":5,"requestParam":"{\"a\":1}"} becomes {"functionId":5,"a":1}. A blank
        // input yields "{}".
        Map<String, Object> reqBOMap = new HashMap<String, Object>();

        if (StringUtils.isNotBlank(reqBOStr)) {
            JSONObject reqObject = JSONObject.parseObject(reqBOStr);
            // The parsed JSONObject is itself a Map, so the merge below edits it in place.
            reqBOMap = reqObject;
            if (reqBOMap.containsKey("requestParam")) {
                String newRequestParam = (String) reqBOMap.get("requestParam");
                // The nested string is removed before merging, so the output never keeps it as an
                // escaped string. Its keys are added with putAll, so a nested key overwrites a
                // top-level field of the same name.
                reqBOMap.remove("requestParam");
                Map<String, Object> requestParamMap = new HashMap<String, Object>();
                // A blank nested string adds nothing, leaving only the top-level fields.
                if (StringUtils.isNotBlank(newRequestParam)) {
                    JSONObject jsonObject = JSONObject.parseObject(newRequestParam);
                    requestParamMap = jsonObject;
                }
                reqBOMap.putAll(requestParamMap);
            }
        }

        // 转换成json串
        String newRequestParam = JSON.toJSONString(reqBOMap);
        return newRequestParam;

    }
}
