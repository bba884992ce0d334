/*
 * Accepts one business-log object for saving; the call gives no result back.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.BusiLogBO;

public interface SaveBusiLogBusiService {

    void saveBusiLog(BusiLogBO req);
}
