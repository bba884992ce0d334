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

    SelectOrgTreeRspBO selectOrgTree(SelectOrgTreeReqBO requestBo);

    /**
     * Returns a raw RspBatchBaseBO, so the element type is unchecked and callers must cast the
     * items.
     */
    RspBatchBaseBO selectOrgTreeExten(SelectOrgTreeReqBO reqBo);

    /**
     * Also raw, unlike the typed selectOnlineOrgByCondition and selectOnlineOrgByOrgId below,
     * which share the same request type.
     */
    RspBatchBaseBO selectOnlineOrgMapping(OrgOnlineMappingReqBO reqBO);

    /**
     * 根据传入条件查询符合条件的机构
     * @param reqBO
     * @return
     */
    RspBatchBaseBO<OrgOnlineMappingBO> selectOnlineOrgByCondition(OrgOnlineMappingReqBO reqBO);

    /**
     * 根据机构id查询对应的线上码
     * @param reqBO
     * @return
     */
    RspBatchBaseBO<OrgOnlineMappingBO> selectOnlineOrgByOrgId(OrgOnlineMappingReqBO reqBO);
    
    /**
     * 生成线上码
     * @param reqBO
     * @return
     */
    public RspBaseBO createOnlineOrgCode(OrgOnlineMappingReqBO reqBO);
}
