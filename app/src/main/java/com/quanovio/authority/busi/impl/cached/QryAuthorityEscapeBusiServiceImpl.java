/*
 * Front end over three cached atom services for dictionary, area and store data. The lookup
 * methods pass the request's type code, plus the code id for getValueByCode, to the dictionary
 * service and wrap its single name, list or map in a CachedRspBO. The refresh methods forward a
 * type code or store id to the matching service's reload call. Every method sets response code
 * 0000 without checking what the service returned, and any service exception propagates to the
 * caller.
 */
package com.quanovio.authority.busi.impl.cached;

import com.quanovio.authority.cached.bo.CachedReqBO;
import com.quanovio.authority.cached.bo.CachedRspBO;
import com.quanovio.authority.cached.service.QryAuthorityEscapeBusiService;
import com.quanovio.authority.cached.service.QryCachedAreaAtomService;
import com.quanovio.authority.cached.service.QryCachedDicAtomService;
import com.quanovio.authority.cached.service.QryCachedStoreAtomService;
import com.tydic.newretail.toolkit.bo.QryEscapeBO;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QryAuthorityEscapeBusiServiceImpl  implements QryAuthorityEscapeBusiService {

    private static final Logger logger = LoggerFactory.getLogger(QryAuthorityEscapeBusiServiceImpl.class);

    @Autowired
    private QryCachedDicAtomService qryCachedDicAtomService;

    @Autowired
    private QryCachedAreaAtomService qryCachedAreaAtomService;

    @Autowired
    private QryCachedStoreAtomService qryCachedStoreAtomService;

    @Override
    public CachedRspBO getValueByCode(CachedReqBO cachedReqBO) {
        logger.info("入参cachedReqBO= {}", cachedReqBO);
        CachedRspBO cachedRspBO = new CachedRspBO();

        // The name is copied as returned, with no default for a missing value.
        String codeName = qryCachedDicAtomService.getDicCodeName(cachedReqBO.getTypeCode(), cachedReqBO.getCodeId());
        logger.info("codeName {}", codeName);
        cachedRspBO.setCodeName(codeName);

        cachedRspBO.setRespCode("0000");
        cachedRspBO.setRespDesc("成功");

        return cachedRspBO;
    }

    @Override
    public CachedRspBO listByTypeCode(CachedReqBO cachedReqBO) {
        CachedRspBO cachedRspBO = new CachedRspBO();
        logger.info("入参cachedReqBO= {}", cachedReqBO);
        // The same type code selects a list of QryEscapeBO entries, which is set on the response
        // unchanged.
        List<QryEscapeBO> qryEscapeBOList = qryCachedDicAtomService.listDicByTypeCode(cachedReqBO.getTypeCode());
        cachedRspBO.setRespCode("0000");
        cachedRspBO.setRespDesc("成功");
        cachedRspBO.setQryEscapeBOList(qryEscapeBOList);

        return cachedRspBO;
    }

    public CachedRspBO mapDicByTypeCode(CachedReqBO cachedReqBO) {
        CachedRspBO cachedRspBO = new CachedRspBO();
        logger.info("入参cachedReqBO= {}", cachedReqBO);
        // Map form of the dictionary entries for this type code, keyed and valued by strings as
        // the dictionary service builds them.
        Map<String,String> stringStringMap = qryCachedDicAtomService.mapDicByTypeCode(cachedReqBO.getTypeCode());
        cachedRspBO.setRespCode("0000");
        cachedRspBO.setRespDesc("成功");
        cachedRspBO.setDicMap(stringStringMap);

        return cachedRspBO;
    }

	public CachedRspBO refreshDicTable(CachedReqBO cachedReqBO) {
		logger.info("字段表刷新cachedReqBO= {}", cachedReqBO);
		CachedRspBO cachedRspBO = new CachedRspBO();
		// Only the dictionary cache for the given type code is reloaded; area and store data are
		// left as they are.
		qryCachedDicAtomService.refresh(cachedReqBO.getTypeCode());
		cachedRspBO.setRespCode("0000");
		cachedRspBO.setRespDesc("成功");

		return cachedRspBO;
	}

	public CachedRspBO refreshArea(CachedReqBO cachedReqBO) {
		logger.info("区域刷新cachedReqBO= {}", cachedReqBO);
		CachedRspBO cachedRspBO = new CachedRspBO();
		// Makes the same call as refreshAreaTable in QryAreaNameServiceImpl, reached through a
		// different service interface.
		qryCachedAreaAtomService.refresh(cachedReqBO.getTypeCode());
		cachedRspBO.setRespCode("0000");
		cachedRspBO.setRespDesc("成功");
		return cachedRspBO;
	}

	public CachedRspBO refreshStore(CachedReqBO cachedReqBO) {
		logger.info("门店刷新cachedReqBO= {}", cachedReqBO);
		CachedRspBO cachedRspBO = new CachedRspBO();
		qryCachedStoreAtomService.refresh(cachedReqBO.getTypeCode());
		cachedRspBO.setRespCode("0000");
		cachedRspBO.setRespDesc("成功");
		return cachedRspBO;
	}

    public CachedRspBO refreshAllStorehouse(CachedReqBO cachedReqBO) {
        logger.info("门店刷新cachedReqBO={}", cachedReqBO);
        // Reloads store information for all stores; the request is only logged and none of its
        // fields are read.
        qryCachedAreaAtomService.refreshStoreInfo();
        CachedRspBO cachedRspBO = new CachedRspBO();
        cachedRspBO.setRespCode("0000");
        cachedRspBO.setRespDesc("成功");
        return cachedRspBO;
    }

    public CachedRspBO refreshStorehouseById(CachedReqBO cachedReqBO) {
        logger.info("门店刷新：cachedReqBO={}", cachedReqBO);
        // The request's code id is used as the store id for a single-store reload.
        qryCachedAreaAtomService.refreshStroeInfoByStoreId(cachedReqBO.getCodeId());
        CachedRspBO cachedRspBO = new CachedRspBO();
        cachedRspBO.setRespCode("0000");
        cachedRspBO.setRespDesc("成功");
        return cachedRspBO;

    }
}
