/*
 * Plain, non-Feign contract for the org tree detail query, using the same request and response
 * types as the Feign client.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrgTreeQueryDetailReqBO;
import com.quanovio.authority.organisation.bo.OrgTreeQueryDetailRspBO;

/**
 * It has no HTTP annotations, so a local implementation serves it.
 */
public interface OrgTreeQueryDetailBuisService {

    /**
     * ORGTREE查询详细
     *
     * @param req 入参
     */
    OrgTreeQueryDetailRspBO orgTreeQueryDetail(OrgTreeQueryDetailReqBO req);

}
