/*
 * Accepts export-task submissions and progress queries under /download and forwards each bound
 * request object to one remote download-center service, returning that service's result as the
 * response body.
 */
package com.quanovio.authority.controller.download;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.quanovio.authority.download.bo.DownloadCenterTaskAppReqBO;
import com.quanovio.authority.download.bo.DownloadCenterTaskProgressAppReqBO;
import com.quanovio.authority.download.service.DownloadCenterTaskAppService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 下载中心
 */
@RestController
@RequestMapping(value = "/download",method = {RequestMethod.GET,RequestMethod.POST})
public class DownloadCenterTaskAppController {

    // Remote HSF consumer bound to service version 2.0.0 and group UMC_GROUP_DEV; both values must
    // match the provider for calls to resolve.
    @HSFConsumer(serviceVersion = "2.0.0", serviceGroup = "UMC_GROUP_DEV")
    private DownloadCenterTaskAppService downloadCenterTaskAppService;

    /**
     * fsc导出任务提交
     * @return
     */
    @RequestMapping(value = "/fscTaskCommit",method = {RequestMethod.POST,RequestMethod.GET})
    @BusiResponseBody
    public Object fscTaskCommit(DownloadCenterTaskAppReqBO reqBO) {

        // Request parameters are bound into the BO and passed to the service unchanged, and its
        // result is returned as is.
        return downloadCenterTaskAppService.fscTaskCommit(reqBO);
    }

    /**
     * fsc导出任务进度显示
     * @return
     */
    @RequestMapping(value = "/fscTaskProgress",method = {RequestMethod.POST,RequestMethod.GET})
    @BusiResponseBody
    public Object fscTaskProgress(DownloadCenterTaskProgressAppReqBO reqBO) {

        // Progress is fetched from the remote service on every call; this controller keeps no
        // state between calls.
        return downloadCenterTaskAppService.fscTaskProgress(reqBO);
    }
}
