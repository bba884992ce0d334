/*
 * Feign client for authority-service with two calls, one for a single role sync request and one
 * for a batch. Each call is a POST whose body is the request object, and each reply is bound to
 * the matching response type. The URL prefix is built from the group, the version and the full
 * interface name.
 */
package com.quanovio.authority.opsrole;

import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleBatchBusiReqBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleBatchBusiRspBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleBusiReqBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleBusiRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 描述： 同步角色Service
 */
@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "authority-service")
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.opsrole.AuthOpsSyncRoleBusiService")
public interface AuthOpsSyncRoleBusiService {

    /**
     * Single-role form: the request carries one role's fields together with its own opeType.
     */
    @PostMapping("dealSyncRoleOps")
    AuthOpsSyncRoleBusiRspBo dealSyncRoleOps(@RequestBody AuthOpsSyncRoleBusiReqBo reqBO);

    /**
     * Batch form: one opeType and one tenantIdReq apply to every entry in the request's roleList,
     * so a batch cannot mix operation types.
     */
    @PostMapping("dealSyncRoleOpsBatch")
    AuthOpsSyncRoleBatchBusiRspBo dealSyncRoleOpsBatch(@RequestBody AuthOpsSyncRoleBatchBusiReqBo reqBO);

}
