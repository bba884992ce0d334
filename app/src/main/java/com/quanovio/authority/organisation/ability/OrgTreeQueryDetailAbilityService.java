/*
 * Declares an OpenFeign client for the authority-service that fetches organisation tree details.
 * orgTreeQueryDetail posts an OrgTreeQueryDetailReqBO carrying the list of org tree paths. It
 * returns an OrgTreeQueryDetailRspBO whose map is keyed by orgId, with each entry giving that
 * organisation's id tree, name tree and parent list.
 */
package com.quanovio.authority.organisation.ability;

import com.quanovio.authority.organisation.bo.OrgTreeQueryDetailReqBO;
import com.quanovio.authority.organisation.bo.OrgTreeQueryDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The version 1.0.0 and group dev in the annotation below match the dev/1.0.0 segment of this
 * route prefix, so all three values change together.
 */
@FeignClient(value = "authority-service")
@RequestMapping("dev/1.0.0/com.quanovio.authority.organisation.ability.OrgTreeQueryDetailAbilityService")
@TempServiceInfo(version = "1.0.0", group = "dev", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface OrgTreeQueryDetailAbilityService {

    /**
     * ORGTREE查询详细
     *
     * @param orgTreeQueryDetailReqBO 入参
     */
    @PostMapping("orgTreeQueryDetail")
    OrgTreeQueryDetailRspBO orgTreeQueryDetail(@RequestBody OrgTreeQueryDetailReqBO orgTreeQueryDetailReqBO);
}
