/*
 * Declares two lookups that take the same CachedReqBO and return CachedRspBO. One resolves a
 * single code; the other lists entries by type code.
 */
package com.quanovio.authority.cached.service;

import com.quanovio.authority.cached.bo.CachedReqBO;
import com.quanovio.authority.cached.bo.CachedRspBO;

public interface QryAuthorityEscapeBusiService {

    CachedRspBO getValueByCode(CachedReqBO cachedReqBO);

    CachedRspBO listByTypeCode(CachedReqBO cachedReqBO);
}
