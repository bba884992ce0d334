/*
 * Declares two organisation-tree queries that take the same SelectOrgTreeReqBO request and differ
 * only in response shape.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrgOnlineMappingBO;
import com.quanovio.authority.organisation.bo.OrgOnlineMappingReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgTreeReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgTreeRspBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

/**
 * 描述：查询机构树形结构信息
 */
public interface SelectOrgTreeService {

    /**
     * Returns the dedicated SelectOrgTreeRspBO tree response.
     */
    SelectOrgTreeRspBO selectOrgTree(SelectOrgTreeReqBO requestBo);

    /**
     * Returns a raw RspBatchBaseBO, so this signature does not fix the element type and callers
     * must cast.
     */
    RspBatchBaseBO selectOrgTreeExten(SelectOrgTreeReqBO reqBo);

    
}
