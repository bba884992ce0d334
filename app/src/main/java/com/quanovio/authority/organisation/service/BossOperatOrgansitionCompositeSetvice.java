/*
 * Declares the step that stores a BOSS incremental-data request and returns per-item results in a
 * batch response; BossOperatOrgansitionFactory.create picks the implementation by a type string.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.BossOrgansitionReqBO;
import com.quanovio.authority.organisation.bo.BossOrgansitionResultBO;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

/**
 * Implementations may throw checked exceptions out of doExecute, so callers must handle them.
 */
public interface BossOperatOrgansitionCompositeSetvice {

    /**
     * 增量数据入库
     * @param reqBO
     * @return
     */
    RspBatchBaseBO<BossOrgansitionResultBO> doExecute(BossOrgansitionReqBO reqBO) throws Exception;

}
