/*
 * Declares a name lookup by type code and code, plus three refresh operations: one by type code,
 * one for all store info and one for a single store id.
 */
package com.quanovio.authority.cached.service;

public interface QryCachedAreaAtomService {

    String getCodeName(String typeCode, String code);

    void refresh(String typeCode);

    void refreshStoreInfo();

    void refreshStroeInfoByStoreId(String storeId);
}
