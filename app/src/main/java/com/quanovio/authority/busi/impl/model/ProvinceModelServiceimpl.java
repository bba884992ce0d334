/*
 * Builds a per-province map of switch flags from the province model table and keeps it both in a
 * shared cache under one key and in the cacheProModelMap field. queryAllProModel returns the
 * cached map when present. Otherwise it loads every row, merges the rows of a province under
 * "model_" plus its code, and writes the result to the cache and the field. getCacheProModelMap
 * reads one province through that path. updateByProvCode writes a type "02" row and then deletes
 * the cache key, so the next read rebuilds the map from the database.
 */
package com.quanovio.authority.busi.impl.model;

import com.quanovio.authority.dao.ProvinceModelMapper;
import com.quanovio.authority.dao.po.ProvinceModelPO;
import com.quanovio.authority.model.bo.ProvinceModelBO;
import com.quanovio.authority.model.bo.ProvinceModelExtBO;
import com.quanovio.authority.model.service.ProvinceModelService;
import com.quanovio.plugin.cache.CacheClient;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class ProvinceModelServiceimpl implements ProvinceModelService {

    private final static Logger logger = LoggerFactory.getLogger(ProvinceModelServiceimpl.class);

    @Autowired
    private CacheClient cacheClient;

    @Autowired
    private ProvinceModelMapper provinceModelMapper;

    /**
     * Single cache key holding the whole province map; updateByProvCode and getCacheProModelMap
     * delete it to force a reload.
     */
    private final static String MODEL_CACHE_KEY = "prov_sales_stock";

    /**
     * Filled when queryAllProModel reloads from the database, and taken from the shared cache key
     * when getCacheProModelMap finds it present.
     */
    private Map cacheProModelMap=new HashMap();

    @Override
    public Map<String, HashMap<String, String>> queryAllProModel() {
        logger.info("查询省份模式,time={}", new Date());
        try {
            // On a cache hit the stored object is returned as-is and the cacheProModelMap field is
            // not touched.
            Object result = cacheClient.get(MODEL_CACHE_KEY);
            if (null == result) {
                //返回值 model_省份编码 key  isEditRecBossSales：是否开放编辑接收BOSS销售数据标识，isEditRecBossStock：是否开放接收BOSS库存数据标识，isEditSyncBossStock：是否开放编辑同步BOSS库存到协同云标识
                Map<String, HashMap<String, String>> resultMap = new HashMap<>();
                logger.info("查询省份模式缓存数据为空");
                List<ProvinceModelPO> provinceModelPOS = provinceModelMapper.selectAllProModel();
                // When the table has no rows nothing is written to the cache, so every later call
                // queries the database again, while the field becomes an empty map.
                if (!CollectionUtils.isEmpty(provinceModelPOS)) {
                    for (ProvinceModelPO provinceModelPO : provinceModelPOS) {
                        HashMap<String, String> salesStockMap = new HashMap<>();
                        // Type "01" rows fill the edit keys and type "02" rows fill the rec/sync
                        // keys from the same PO getters. A row of any other type still registers
                        // its province with an empty map.
                        if ("01".equals(provinceModelPO.getType())) {
                            salesStockMap.put("editSales", provinceModelPO.getIsEditRecBossSales());
                            salesStockMap.put("editStock", provinceModelPO.getIsEditRecBossStock());
                            salesStockMap.put("modelId", provinceModelPO.getModelId());
                            salesStockMap.put("editSyncStock", provinceModelPO.getIsEditSyncBossStock());

                        } else if ("02".equals(provinceModelPO.getType())) {
                            salesStockMap.put("recBossSales", provinceModelPO.getIsEditRecBossSales());
                            salesStockMap.put("recBossStock", provinceModelPO.getIsEditRecBossStock());
                            salesStockMap.put("syncBossStock", provinceModelPO.getIsEditSyncBossStock());
                            salesStockMap.put("syncScmSales", provinceModelPO.getIsSyncScmSales());
                        }

                        // Rows are merged per province: for province "11" with one "01" and one
                        // "02" row, "model_11" ends with all eight keys. A key repeated by a later
                        // row overwrites the earlier value.
                        if (resultMap.containsKey("model_"+provinceModelPO.getProvinceCode())) {
                            HashMap<String, String> stringStringHashMap = resultMap.get("model_"+provinceModelPO.getProvinceCode());
                            stringStringHashMap.putAll(salesStockMap);
                            resultMap.put("model_"+provinceModelPO.getProvinceCode(), stringStringHashMap);
                        } else {
                            resultMap.put("model_"+provinceModelPO.getProvinceCode(), salesStockMap);
                        }
                    }
                    cacheClient.set(MODEL_CACHE_KEY, resultMap);
                }
                cacheProModelMap=resultMap;
                return resultMap;
            }
            return (Map<String, HashMap<String, String>>) result;
        } catch (Exception e) {
            logger.error("查询省份模式失败，",e);
            // Any cache or mapper failure yields null instead of a map, and the field keeps its
            // previous value.
            return null;
        }
    }


    @Override
    public Map<String, String> getCacheProModelMap(String provinceCode) {
        //先确认初始化，如果没有初始化/缓存丢失 再进行查询赋值
        if(null==cacheProModelMap|| cacheProModelMap.isEmpty()){
            // An empty field, as on first use or after an empty reload, forces the following get
            // to miss, so the map is rebuilt from the database and the field is refilled along
            // with the cache.
            cacheClient.delete(MODEL_CACHE_KEY);
        }
        Object cached = cacheClient.get(MODEL_CACHE_KEY);
        if(null==cached){
            // The return value is ignored; on success queryAllProModel has already assigned the
            // field, and on failure the field keeps its old, possibly empty, content.
            queryAllProModel();
        } else {
            cacheProModelMap=(Map) cached;
        }

        // Returns null when the province has no rows or the reload failed.
        return (HashMap<String, String>) cacheProModelMap.get("model_"+provinceCode);
    }

    public RspBaseBO updateByProvCode(ProvinceModelBO provinceModelBO) {
        RspBaseBO rsp = new RspBaseBO("0000", "操作成功");
        logger.info("更新省份开关，provinceModelBO={}", provinceModelBO);
        // Rejects a null request or a blank province code with 9999 before any database work.
        if (null == provinceModelBO || StringUtils.isEmpty(provinceModelBO.getProvinceCode())) {
            logger.error("入参为空或者省份编码为空");
            rsp.setRespCode("9999");
            rsp.setRespDesc("入参为空或者省份编码为空");
            return rsp;
        }
        ProvinceModelPO provinceModelPO = createModelPO(provinceModelBO);
        provinceModelPO.setLastUpdTime(new Date());
        provinceModelPO.setProvinceCode(provinceModelBO.getProvinceCode());
        // Type "02" is the row kind that queryAllProModel maps to the recBossSales, recBossStock,
        // syncBossStock and syncScmSales keys.
        provinceModelPO.setType("02");
        try {
            provinceModelMapper.updateByProvCode(provinceModelPO);
            // The cache is deleted only after the update succeeds, so the next queryAllProModel
            // reloads fresh rows; if the update throws, the cached map stays as it was.
            cacheClient.delete(MODEL_CACHE_KEY);
        } catch (Exception e) {
            logger.error("更新省份开关失败：" ,e);
            rsp.setRespCode("9999");
            rsp.setRespDesc("更新省份开关失败");
            return rsp;
        }
        return rsp;
    }


    private ProvinceModelPO createModelPO(ProvinceModelBO provinceModelBO){
        ProvinceModelPO provinceModelPO=new ProvinceModelPO();
        // String.valueOf turns a null flag into "null", which is mapped back to null, so unset
        // flags stay null. Any other value becomes its text, for example 1 becomes "1".
        provinceModelPO.setIsEditRecBossSales("null".equals(String.valueOf(provinceModelBO.getIsEditRecBossSales())) ? null :String.valueOf(provinceModelBO.getIsEditRecBossSales()));
        provinceModelPO.setIsEditRecBossStock("null".equals(String.valueOf(provinceModelBO.getIsEditRecBossStock())) ? null :String.valueOf(provinceModelBO.getIsEditRecBossStock()));
        provinceModelPO.setIsEditSyncBossStock("null".equals(String.valueOf(provinceModelBO.getIsEditSyncBossStock())) ? null :String.valueOf(provinceModelBO.getIsEditSyncBossStock()));
        provinceModelPO.setIsSyncScmSales("null".equals(String.valueOf(provinceModelBO.getIsSyncScmSales())) ? null :String.valueOf(provinceModelBO.getIsSyncScmSales()));
        return provinceModelPO;
    }

    public List<ProvinceModelExtBO> listProModelExt() {
        List<ProvinceModelExtBO> resultList=new ArrayList<>();
        try {
            // On any failure the error is logged and the rows copied so far are returned, so the
            // caller gets a list and never null.
            List<ProvinceModelPO> selectList = provinceModelMapper.listProModelExt();
            if(!CollectionUtils.isEmpty(selectList)){
                for (ProvinceModelPO provinceModelPO : selectList) {
                    resultList.add(provinceModelPO.clone(ProvinceModelExtBO.class));
                }
            }
        } catch (Exception e) {
           logger.error("查询省份模式失败：",e);
        }
        return resultList;
    }

}
