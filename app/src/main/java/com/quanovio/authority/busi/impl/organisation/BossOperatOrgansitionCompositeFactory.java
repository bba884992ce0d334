/*
 * Maps a BOSS operType to an organisation-operation service bean injected by name: "0" gives the
 * create service and "1" the edit service.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.organisation.service.BossOperatOrgansitionCompositeSetvice;
import com.quanovio.authority.organisation.service.BossOperatOrgansitionFactory;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BossOperatOrgansitionCompositeFactory implements BossOperatOrgansitionFactory {

    @Resource(name = "bossEditOperatOrgansitionSetvice")
    private BossEditOperatOrgansitionSetviceImpl bossEditOperatOrgansitionSetvice;

    @Resource(name = "bossCreateOperatOrgansitionSetvice")
    private BossCreateOperatOrgansitionSetviceImpl bossCreateOperatOrgansitionSetvice;

    @Resource(name = "bossDeleteOperatOrgansitionSetvice")
    private BossDeleteOperatOrgansitionSetviceImpl bossDeleteOperatOrgansitionSetvice;

    @Override
    public BossOperatOrgansitionCompositeSetvice create(String operType) {
        if ("0".equals(operType)) {
            return bossCreateOperatOrgansitionSetvice;
        } else if ("1".equals(operType)) {
            return bossEditOperatOrgansitionSetvice;
        }
        // Any other operType, including null, yields null, so callers must check before calling
        // doExecute.
        return null;
    }
}
