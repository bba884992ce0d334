/*
 * Declares an OpenFeign client of umc-service that fetches one ExampleBo by its integer id over
 * HTTP POST.
 */
package com.quanovio.authority.demo.api;

import com.quanovio.authority.demo.bo.ExampleBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Calls go to the group, the version and then this interface's full name, followed by the method
 * path.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.demo.api.IOneService")
public interface IOneService {

    /**
     * The id is posted as the request body rather than in the path or query, and the reply is read
     * into ExampleBo.
     */
    @PostMapping("getExampleBoById")
    ExampleBo getExampleBoById(@RequestBody Integer id);

}
