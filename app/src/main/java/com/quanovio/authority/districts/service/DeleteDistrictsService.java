/*
 * Declares a Feign client for umc-service that POSTs a list of Integer ids to the delete endpoint
 * and returns no result.
 */
package com.quanovio.authority.districts.service;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0",
        group = "UMC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.districts.service.DeleteDistrictsService")
public interface DeleteDistrictsService {

    // The list is sent as a JSON array, so an empty list still makes a request whose body is an
    // empty array, and the server decides how duplicates or null entries are handled.
    @PostMapping(value = "delete")
    void delete(@RequestBody List<Integer> ids) ;
}
