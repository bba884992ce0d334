/*
 * Feign client that fetches a full menu tree from umc-service by sending a SelectMenuTreeReqBO. It
 * returns a SelectMenuTreeRspBO, the same response type SelMenuTreeToManagerBusiService returns.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuTreeReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

  /**
   * Path: UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectAllMenuTreeBusiService, to
   * which the method segment is added.
   */
  @TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
  @FeignClient("umc-service")
  @RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectAllMenuTreeBusiService")
  public interface SelectAllMenuTreeBusiService {

    // The call blocks until umc-service answers, and the response body is decoded into a
    // SelectMenuTreeRspBO. No checked exception is declared.
    @PostMapping("selectAllMenuTree")
      SelectMenuTreeRspBO selectAllMenuTree(@RequestBody SelectMenuTreeReqBO reqBO);

}
