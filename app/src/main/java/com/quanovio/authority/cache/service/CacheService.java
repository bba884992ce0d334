/*
 * Declares one operation, freshCache, which takes no arguments and returns nothing; what it
 * refreshes is left to implementers.
 */
package com.quanovio.authority.cache.service;

public interface CacheService {

    void freshCache();
}
