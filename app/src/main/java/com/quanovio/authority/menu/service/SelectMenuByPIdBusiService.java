/*
 * Feign client that queries umc-service for menus under a given parent node, sending a
 * SelectMenuByPIdReqBO and receiving a SelectMenuByPIdRspBO.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuByPIdReqBO;
import com.quanovio.authority.menu.bo.SelectMenuByPIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 根据父节点ID查询菜单(仅显示一级目录菜单)
 ***/
  @TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
  @FeignClient("umc-service")
  @RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelectMenuByPIdBusiService")
  public interface SelectMenuByPIdBusiService {

      // POSTs to this prefix plus selectMenuByPId. With no throws clause, any failure surfaces as
      // an unchecked exception.
      @PostMapping("selectMenuByPId")
      SelectMenuByPIdRspBO selectMenuByPId(@RequestBody SelectMenuByPIdReqBO reqBO);

}
