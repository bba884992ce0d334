/*
 * Declares an OpenFeign client for umc-service that covers organisation queries: a paged search, a
 * tree listing, the organisation type list and a paged lookup of department users. Every call is
 * an HTTP POST to the class prefix plus the method's value, with the single argument, where there
 * is one, sent as the request body.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.common.bo.DictCommonEnumTypeRspBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.organisation.bo.OrgSearchPageReqBO;
import com.quanovio.authority.organisation.bo.OrgSearchPageRspBO;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserRspBO;
import com.quanovio.authority.organization.bo.DictOrganizationRspBO;
import com.quanovio.authority.organization.bo.DictOrganizationTreeDataQueryBO;
import com.quanovio.plugin.base.bo.RspPage;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version="2.0.0",group = "UMC_GROUP_DEV", invokeTypes={ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.OrgSearchService")
public interface OrgSearchService {
    // Uses the same method value, selectSearchOrg, as the web search client, and only the prefix
    // separates them. Results come wrapped in RspPage rather than as a bare list.
    @PostMapping(value = "selectSearchOrg")
    RspPage<OrgSearchPageRspBO> selectSearchOrg(@RequestBody OrgSearchPageReqBO reqBO);

    // Returns a plain List with no paging wrapper, unlike the search and user queries in this
    // client.
    @PostMapping(value = "treeData")
    List<DictOrganizationRspBO> treeData(@RequestBody DictOrganizationTreeDataQueryBO bo);

    // Takes no argument, so this POST is sent without a request body.
    @PostMapping(value = "organizationTypes")
    List<DictCommonEnumTypeRspBO> organizationTypes();

    // Paged through DictPage, a different wrapper from the RspPage that selectSearchOrg returns,
    // so callers read page data in two shapes.
    @PostMapping(value = "queryDepartmentUser")
    DictPage<DictOrganizationQryUserRspBO> queryDepartmentUser(@RequestBody DictOrganizationQryUserReqBO bo);
}
