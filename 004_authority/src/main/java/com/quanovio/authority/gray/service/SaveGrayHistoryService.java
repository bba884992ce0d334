/*
 * Parameterless void operation, so whatever history it records cannot come from caller arguments.
 */
package com.quanovio.authority.gray.service;

public interface SaveGrayHistoryService {

    void saveGrayHistory();

}
