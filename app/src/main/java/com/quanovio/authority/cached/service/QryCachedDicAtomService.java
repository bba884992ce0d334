/*
 * Declares dictionary lookups keyed by type code, returning a single code name, a list of
 * QryEscapeBO or a map. It also declares a refresh operation for one type code.
 */
package com.quanovio.authority.cached.service;

import com.tydic.newretail.toolkit.bo.QryEscapeBO;

import java.util.List;
import java.util.Map;

public interface QryCachedDicAtomService {

    String getDicCodeName(String typeCode, String code);

    List<QryEscapeBO> listDicByTypeCode(String typeCode);

    Map<String, String> mapDicByTypeCode(String typeCode);

    void refresh(String typeCode);
}
