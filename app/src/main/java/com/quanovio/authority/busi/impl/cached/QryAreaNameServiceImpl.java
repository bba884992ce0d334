/*
 * Answers area code-name lookups in two ways: getAreaCodeName asks QryCachedAreaAtomService with
 * the type code and code id, while getAreaCodeNameCache reads a CacheClient entry whose key is
 * built from the same two fields. refreshAreaTable asks the atom service to reload area data for a
 * type code. Each method returns a CachedRspBO with code 0000.
 */
package com.quanovio.authority.busi.impl.cached;

import com.quanovio.authority.cached.bo.CachedReqBO;
import com.quanovio.authority.cached.bo.CachedRspBO;
import com.quanovio.authority.cached.service.QryAreaNameService;
import com.quanovio.authority.cached.service.QryCachedAreaAtomService;
import com.quanovio.plugin.cache.CacheClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QryAreaNameServiceImpl implements QryAreaNameService {

    @Autowired
    private CacheClient cacheClient;

    @Autowired
    QryCachedAreaAtomService qryCachedAreaAtomService;

    public CachedRspBO getAreaCodeName(CachedReqBO cachedReqBO) {
        CachedRspBO cachedRspBO = new CachedRspBO();
        String codeName = qryCachedAreaAtomService.getCodeName(cachedReqBO.getTypeCode(), cachedReqBO.getCodeId());
		cachedRspBO.setCodeName(codeName);
		cachedRspBO.setRespCode("0000");
		cachedRspBO.setRespDesc("成功");

        return cachedRspBO;
    }

	public CachedRspBO getAreaCodeNameCache(CachedReqBO cachedReqBO){
		CachedRspBO cachedRspBO = new CachedRspBO();

		// The key joins the prefix, type code and code id with underscores, so type PROV and id 11
		// give AUTHORITY_TYPE_PROV_11, and a null field becomes the text null.
		String key = "AUTHORITY_TYPE_" + cachedReqBO.getTypeCode() + "_" + cachedReqBO.getCodeId();

		Object valueObj = cacheClient.get(key);
		// A missing entry becomes an empty string rather than null, so callers always get a
		// non-null name.
		cachedRspBO.setCodeName(valueObj == null ? "" : valueObj.toString());
		cachedRspBO.setRespCode("0000");
		cachedRspBO.setRespDesc("成功");

		return cachedRspBO;
	}

	public CachedRspBO refreshAreaTable(CachedReqBO cachedReqBO){
        CachedRspBO cachedRspBO = new CachedRspBO();
        qryCachedAreaAtomService.refresh(cachedReqBO.getTypeCode());
        cachedRspBO.setRespCode("0000");
        cachedRspBO.setRespDesc("成功");

        return cachedRspBO;
    }

}
