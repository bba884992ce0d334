/*
 * Declares four area queries, each taking its own request type; three return SelectAreaTreeRspBO,
 * so tree, org-type and store-tree lookups share one response shape, while selectAreaOrgStoreList
 * returns SelectAreaStoreRspBO.
 */
package com.quanovio.authority.area.service;

import com.quanovio.authority.area.bo.SelectAreaByOrgType;
import com.quanovio.authority.area.bo.SelectAreaCodeNameReqBo;
import com.quanovio.authority.area.bo.SelectAreaStoreRspBO;
import com.quanovio.authority.area.bo.SelectAreaTreeReqBO;
import com.quanovio.authority.area.bo.SelectAreaTreeRspBO;
import com.quanovio.authority.organisation.bo.SelectAreaStoreTreeReqBO;

public interface SelectAreaTreeByParentIdService {

    SelectAreaTreeRspBO selectAreaTree(SelectAreaTreeReqBO selectAreaTreeReqBO);

    SelectAreaTreeRspBO selectAreaByOrgType(SelectAreaByOrgType selectAreaByOrgType);

    /**
     * Its request type, SelectAreaStoreTreeReqBO, comes from the organisation.bo package rather
     * than area.bo.
     */
    SelectAreaTreeRspBO selectAreaStoreTree(SelectAreaStoreTreeReqBO selectAreaStoreTreeReqBO);

    SelectAreaStoreRspBO selectAreaOrgStoreList(SelectAreaCodeNameReqBo selectAreaCodeNameReqBo);
}
