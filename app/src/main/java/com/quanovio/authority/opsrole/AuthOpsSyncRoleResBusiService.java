/*
 * Feign client for authority-service that exposes a single-item call and a batch call for role
 * resource sync. Both are POSTs under a prefix made of group, version and interface name, with the
 * request object as the body. Feign builds the URL only from these annotations, so renaming a path
 * segment changes which endpoint is called.
 */
package com.quanovio.authority.opsrole;

import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleResBatchBusiReqBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleResBatchBusiRspBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleResBusiReqBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleResBusiRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 描述： 同步角色操作Service
 */
@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "authority-service")
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.opsrole.AuthOpsSyncRoleResBusiService")
public interface AuthOpsSyncRoleResBusiService {

    /**
     * Sends one role resource sync request and binds the reply to AuthOpsSyncRoleResBusiRspBo.
     */
    @PostMapping("dealSyncRoleResOps")
    AuthOpsSyncRoleResBusiRspBo dealSyncRoleResOps(@RequestBody AuthOpsSyncRoleResBusiReqBo reqBO);

    /**
     * Batch form: the request holds one opeType for its whole roleResList of AuthOpsSyncRoleResBo
     * entries, so every entry in a call shares that operation.
     */
    @PostMapping("dealSyncRoleResOpsBatch")
    AuthOpsSyncRoleResBatchBusiRspBo dealSyncRoleResOpsBatch(@RequestBody AuthOpsSyncRoleResBatchBusiReqBo reqBO);

}
