/*
 * Declares a Feign proxy for umc-service. Its single method posts a request keyed by application
 * code and returns the decoded response object, with nothing done locally.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStaBusiByAppCodeReqBO;
import com.quanovio.authority.station.bo.SelectStaBusiByAppCodeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Attribute order differs from the sibling clients, but annotation attributes are matched by name,
 * so the meaning is the same.
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStaBusiByAppCodeService")
public interface SelectStaBusiByAppCodeService {

  /**
   * The call goes to the prefix above plus this segment. The request object travels as the POST
   * body.
   */
  @PostMapping("selectStaBusiByAppCode")
  SelectStaBusiByAppCodeRspBO selectStaBusiByAppCode(
      @RequestBody SelectStaBusiByAppCodeReqBO reqBO);
}
