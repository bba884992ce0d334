/*
 * Declares a single refresh operation that takes a type code.
 */
package com.quanovio.authority.cached.service;

public interface QryCachedStoreAtomService {

    void refresh(String typeCode);
}
