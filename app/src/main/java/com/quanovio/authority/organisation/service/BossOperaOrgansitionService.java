package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.BossOrgansitionReqBO;
import com.quanovio.authority.organisation.bo.BossOrgansitionResultBO;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

/**
 * 接收BOSS的增量数据请求
 */
public interface BossOperaOrgansitionService {
    /**
     * 接收BOSS的增量数据
     */
    RspBatchBaseBO<BossOrgansitionResultBO> receiveBossOperateData(BossOrgansitionReqBO reqBO);
}
