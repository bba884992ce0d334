package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrgSearchPageReqBO;
import com.xxl.job.core.handler.annotation.XxlJob;

/**
 * 创建商品业务服务
 */
public interface BacthCreateOrgGoodsTaskBusiService {

    /**
     * 同步创建商品对接
     *
     * @param reqBO
     */
    @XxlJob("importOrgGoodsTask")
    public void bacthOrgGoodsTask(OrgSearchPageReqBO reqBO);

}
