/*
 * Composite service bean named bossDeleteOperatOrgansitionSetvice; doExecute ignores the request
 * and returns null, so a caller receives no response or rows.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.organisation.bo.BossOrgansitionReqBO;
import com.quanovio.authority.organisation.service.BossOperatOrgansitionCompositeSetvice;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

import org.springframework.stereotype.Service;

@Service("bossDeleteOperatOrgansitionSetvice")
public class BossDeleteOperatOrgansitionSetviceImpl implements BossOperatOrgansitionCompositeSetvice {
    @Override
    public RspBatchBaseBO doExecute(BossOrgansitionReqBO bossOrgansitionReqBO) {
        return null;
    }
}
