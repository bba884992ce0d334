/*
 * Declares an OpenFeign client with one void POST that sends a SaveAdminGrantStationsReqBO to
 * authority-service and returns nothing to read.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SaveAdminGrantStationsReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The URL joins the literal AUTH_GROUP/1.0.0/ prefix, the full interface name and
 * saveAdminGrantStationsBusi, which is the method name including its Busi suffix.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SaveAdminGrantStationsBusiService")
public interface SaveAdminGrantStationsBusiService {

    /**
     * 保存管理员岗位方法
     * @param bo
     */
    @PostMapping(value = "saveAdminGrantStationsBusi")
    void saveAdminGrantStationsBusi(@RequestBody SaveAdminGrantStationsReqBO bo);

}
