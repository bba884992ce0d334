/*
 * Two endpoints, each accepting GET or POST, pass the same kind of sync request object to either
 * the organization sync service or the user sync service and return that service's base response
 * unchanged.
 */
package com.quanovio.authority.controller.syncInfo;

import com.quanovio.authority.syncInfo.bo.SyncReqBO;
import com.quanovio.authority.syncInfo.service.SyncOrgInfoService;
import com.quanovio.authority.syncInfo.service.SyncUserInfoService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspBaseBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: SyncInfoController
 */
@RestController
@RequestMapping(value = "/sync",method={RequestMethod.GET,RequestMethod.POST})
public class SyncInfoController {

    @Autowired
    private SyncOrgInfoService syncOrgInfoService;

    @Autowired
    private SyncUserInfoService syncUserInfoService;

    /**
     * 同步机构信息
     *@param reqBO
     * @return
     */
    @RequestMapping("/syncOrgInfo")
    @BusiResponseBody
    public RspBaseBO syncOrgInfo(SyncReqBO reqBO){
        return syncOrgInfoService.syncOrgInfo(reqBO);
    }

    // The user sync endpoint mirrors the organization one, differing only in the service it calls.
    @RequestMapping("/syncUserInfo")
    @BusiResponseBody
    public RspBaseBO syncUserInfo(SyncReqBO reqBO){
        return syncUserInfoService.syncUserInfo(reqBO);
    }

}
