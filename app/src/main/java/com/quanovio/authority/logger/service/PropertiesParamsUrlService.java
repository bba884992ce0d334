/*
 * Exposes a getter and a setter for one raw-typed HashMap shared through this service.
 */
package com.quanovio.authority.logger.service;

import java.util.HashMap;

public interface PropertiesParamsUrlService {

    HashMap getUrlMap();

    void setUrlMap(HashMap hashMap);

}
