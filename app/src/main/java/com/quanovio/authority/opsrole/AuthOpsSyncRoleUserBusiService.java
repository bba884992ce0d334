/*
 * Feign client for authority-service covering role-user relation sync, with one single-item call
 * and one batch call. Each is a POST under the prefix built from group, version and interface
 * name, with the request object as the body. The methods share no state, so a caller may use
 * either alone.
 */
package com.quanovio.authority.opsrole;

import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleUserBatchBusiReqBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleUserBatchBusiRspBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleUserBusiReqBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleUserBusiRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 描述： 同步角色与用户关系Service
 */
@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "authority-service")
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.opsrole.AuthOpsSyncRoleUserBusiService")
public interface AuthOpsSyncRoleUserBusiService {

    /**
     * Single-item sync; the final URL is the interface prefix plus dealSyncRoleUserOps.
     */
    @PostMapping("dealSyncRoleUserOps")
    AuthOpsSyncRoleUserBusiRspBo dealSyncRoleUserOps(@RequestBody AuthOpsSyncRoleUserBusiReqBo reqBO);

    /**
     * Batch counterpart; it takes and returns its own batch types rather than a list of single
     * requests, so one payload cannot serve both calls.
     */
    @PostMapping("dealSyncRoleUserOpsBatch")
    AuthOpsSyncRoleUserBatchBusiRspBo dealSyncRoleUserOpsBatch(@RequestBody AuthOpsSyncRoleUserBatchBusiReqBo reqBO);

}
