/*
 * Declares a Spring Cloud OpenFeign client for the download center on umc-service. One call
 * submits a download task and the other asks how far a task has got. Each method becomes an HTTP
 * POST: the request object is serialized into the body and the response is decoded into the
 * matching response object. The two calls share no client-side state.
 */
package com.quanovio.authority.download.service;

import com.quanovio.authority.download.bo.DownloadCenterTaskAppReqBO;
import com.quanovio.authority.download.bo.DownloadCenterTaskAppRspBO;
import com.quanovio.authority.download.bo.DownloadCenterTaskProgressAppReqBO;
import com.quanovio.authority.download.bo.DownloadCenterTaskProgressAppRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Each method path is appended to this prefix, so fscTaskCommit is posted to
 * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.download.service.DownloadCenterTaskAppService/fscTaskCommit
 * on a umc-service instance. The provider has to expose that exact path.
 */
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.download.service.DownloadCenterTaskAppService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface DownloadCenterTaskAppService {

    /**
     * 提交下载任务
     *@return 下载中心返回提交结果
     * @param downloadCenterTaskAppReqBO 提交任务关键入参
     */
    @PostMapping(value = "fscTaskCommit")
    DownloadCenterTaskAppRspBO fscTaskCommit(@RequestBody DownloadCenterTaskAppReqBO downloadCenterTaskAppReqBO);

    /**
     * 任务完成度接口
     * @return 完成百分比
     */
    @PostMapping(value = "fscTaskProgress")
    DownloadCenterTaskProgressAppRspBO fscTaskProgress(@RequestBody DownloadCenterTaskProgressAppReqBO downloadCenterTaskProgressAppReqBO);

}
