/*
 * Checks a BOSS store batch request, then passes it to the create or edit service that the factory
 * returns for its operType, and gives back that service's batch response. A request failing the
 * checks gets a 9999 response at once. Any exception while choosing or running the service also
 * ends in a 9999 response.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.organisation.bo.BossOrgansitionReqBO;
import com.quanovio.authority.organisation.bo.BossOrgansitionResultBO;
import com.quanovio.authority.organisation.service.BossOperaOrgansitionService;
import com.quanovio.authority.organisation.service.BossOperatOrgansitionCompositeSetvice;
import com.quanovio.authority.organisation.service.BossOperatOrgansitionFactory;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BossOperaOrgansitionServiceImpl implements BossOperaOrgansitionService {

    private final static Logger logger = LoggerFactory.getLogger(BossOperaOrgansitionServiceImpl.class);

    /**
     * Asked once per request for the service matching operType.
     */
    @Autowired
    private BossOperatOrgansitionFactory bossOperatOrgansitionFactory;

    /**
     * 接收boss端操作机构数据    0 新建 1 编辑
     */
    public RspBatchBaseBO<BossOrgansitionResultBO> receiveBossOperateData(BossOrgansitionReqBO bossOrgansitionReqBO) {
        logger.info("boss操作机构数据入参：bossOrgansitionReqBO= {}", bossOrgansitionReqBO);
        // A provinceFlag of 0 is rejected along with a missing operType or an empty store list.
        if (null == bossOrgansitionReqBO || StringUtils.isEmpty(bossOrgansitionReqBO.getOperType())
                || CollectionUtils.isEmpty(bossOrgansitionReqBO.getOrgInfoBOs()) || 0 == bossOrgansitionReqBO.getProvinceFlag()) {
            logger.error("请求数据不合法");
            RspBatchBaseBO rspBatchBO = new RspBatchBaseBO("9999", "请求数据不合法");
            return rspBatchBO;
        }

        // Set either by the try or by the catch before it is returned.
        RspBatchBaseBO<BossOrgansitionResultBO> rspBatchBaseBO = null;
        try {
            // operType "0" selects create and "1" selects edit. Any other value gets null from the
            // factory.
            BossOperatOrgansitionCompositeSetvice bossOperatSetvice = bossOperatOrgansitionFactory.create(bossOrgansitionReqBO.getOperType());
            // An unknown operType leaves bossOperatSetvice null, so this call throws
            // NullPointerException and the request ends in the catch below. Failures the edit
            // service handles per store come back as rows of its response instead of reaching the
            // catch.
            rspBatchBaseBO = bossOperatSetvice.doExecute(bossOrgansitionReqBO);
        } catch (Exception e) {
            // Any failure is logged and the method returns a 9999 response.
            logger.error("boss机构操作失败", e);
            rspBatchBaseBO = new RspBatchBaseBO("9999", "boss机构操作失败");
        }
        return rspBatchBaseBO;
    }
}
