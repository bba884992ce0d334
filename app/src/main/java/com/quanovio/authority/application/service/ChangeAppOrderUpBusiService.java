/*
 * Remote OpenFeign client for authority-service with one operation. It sends a ChangeAppOrderReqBO
 * as the POST body to changeAppOrderUp, beneath a base path that joins group AUTH_GROUP, version
 * 1.0.0 and the fully qualified interface name. It has a void result.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.ChangeAppOrderReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("authority-service")
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.ChangeAppOrderUpBusiService")
public interface ChangeAppOrderUpBusiService {

   @PostMapping("changeAppOrderUp")
   void changeAppOrderUp(@RequestBody ChangeAppOrderReqBO reqBO);

}
