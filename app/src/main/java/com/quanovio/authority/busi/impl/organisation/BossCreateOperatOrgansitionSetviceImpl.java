/*
 * Composite service bean named bossCreateOperatOrgansitionSetvice, which the factory returns for
 * operType "0"; doExecute ignores the request and returns null.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.organisation.bo.BossOrgansitionReqBO;
import com.quanovio.authority.organisation.service.BossOperatOrgansitionCompositeSetvice;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

import org.springframework.stereotype.Service;

@Service("bossCreateOperatOrgansitionSetvice")
public class BossCreateOperatOrgansitionSetviceImpl implements BossOperatOrgansitionCompositeSetvice {
    @Override
    public RspBatchBaseBO doExecute(BossOrgansitionReqBO bossOrgansitionReqBO) {
        return null;
    }
}
