/*
 * Declares, without implementing, reads of province model data as string maps (all provinces at
 * once or one by province code), an update keyed by province code, and a list of extended records.
 */
package com.quanovio.authority.model.service;

import com.quanovio.authority.model.bo.ProvinceModelBO;
import com.quanovio.authority.model.bo.ProvinceModelExtBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ProvinceModelService {

    Map<String,HashMap<String,String>> queryAllProModel();

    Map<String,String> getCacheProModelMap(String provCode);

    RspBaseBO updateByProvCode(ProvinceModelBO provinceModelBO);

    List<ProvinceModelExtBO> listProModelExt();
}
