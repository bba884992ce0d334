/*
 * Reads, inserts and deletes a salesman's store-scope rows through InfoSalesmanObjectDAO, moving
 * data between BO and PO objects by Spring property copying. selectByCondition also turns province
 * and city codes into names through QryCachedAreaAtomService. It folds the codes, names and
 * belongOrgId of all rows of the same salesman into ';'-joined strings, using maps that exist only
 * for that one call. selectByApplyScope expands the org tree path into its prefixes before
 * querying. DAO failures and bad input are logged and passed to TkThrExceptionUtils.
 */
package com.quanovio.authority.atom.impl;

import com.quanovio.authority.cached.service.QryCachedAreaAtomService;
import com.quanovio.authority.dao.InfoSalesmanObjectDAO;
import com.quanovio.authority.dao.po.InfoSalesmanObjectPO;
import com.quanovio.authority.salesman.bo.InfoSalesmanObjectBO;
import com.quanovio.authority.salesman.service.atom.InfoSalesmanObjectAtomService;
import com.quanovio.authority.util.ConstantUtils;
import com.tydic.newretail.toolkit.util.TkThrExceptionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InfoSalesmanObjectAtomServiceImpl implements InfoSalesmanObjectAtomService {
    private static final Logger logger = LoggerFactory.getLogger(InfoSalesmanObjectAtomServiceImpl.class);

    @Autowired
    InfoSalesmanObjectDAO infoSalesmanObjectDAO;
    /**
     * Supplies the code-to-name lookup used by getProviceName and getCityName.
     */
    @Autowired
    QryCachedAreaAtomService qryCachedAreaAtomService;

    /**
     * Copies the filter into a PO, runs the query, then hands the rows to setResultValue with five
     * fresh maps keyed by salesmanId. Because the maps are created per call, aggregation never
     * spans two calls.
     */
    @Override
    public List<InfoSalesmanObjectBO> selectByCondition(InfoSalesmanObjectBO record) {
        List<InfoSalesmanObjectBO> list = new ArrayList<>();
        InfoSalesmanObjectPO reqPO = new InfoSalesmanObjectPO();
        BeanUtils.copyProperties(record,reqPO);
        List<InfoSalesmanObjectPO> poList = new ArrayList<>();
        //地市
        Map<String,String> provalueMap = new HashMap<>();
        //区域
        Map<String,String> cityvalueMap = new HashMap<>();
        //地市编码
        Map<String,String> provalueCodeMap = new LinkedHashMap<>();
        //区域编码
        Map<String,String> cityvalueCodeMap = new LinkedHashMap<>();
        //门店组织id
        Map<String,String> belongOrgIdMap = new LinkedHashMap<>();
        try {
            poList = infoSalesmanObjectDAO.selectByCondition(reqPO);
            // The maps are passed in a different order from their declaration: province names,
            // city names, province codes, org ids, city codes. This matches setResultValue's
            // parameter order, so reordering one side without the other mixes up the fields.
            list=setResultValue(poList,list,provalueMap,cityvalueMap,provalueCodeMap,belongOrgIdMap,cityvalueCodeMap);
        } catch (Exception e) {
            logger.error("查询业务员适用门店失败：",e);
            TkThrExceptionUtils.thrQryExce("查询业务员适用门店失败");
        }
        return list;
    }
    /**
     * Builds one BO per row in query order and gives each BO the value its salesman has built up
     * so far, so rows are not merged. For salesman 7 with rows in cities C1 then C2, the first BO
     * gets cityCodeMap "C1" and the second "C1;C2". A null or empty poList returns the passed list
     * unchanged.
     */
    private List<InfoSalesmanObjectBO> setResultValue(List<InfoSalesmanObjectPO> poList,List<InfoSalesmanObjectBO> list,Map<String,String> provalueMap,Map<String,String> cityvalueMap,Map<String,String> provalueCodeMap,Map<String, String> belongOrgIdMap,Map<String, String> cityvalueCodeMap){
        if (CollectionUtils.isNotEmpty(poList)){
            for (InfoSalesmanObjectPO po:poList){
                InfoSalesmanObjectBO bo = new InfoSalesmanObjectBO();
                BeanUtils.copyProperties(po,bo);
                //根据业务员Id拼接多个地市，区域
                bo.setBelongProvinceName(getProviceName(bo,provalueMap));
                bo.setBelongCityName(getCityName(bo,cityvalueMap));
                bo.setProvicneCodeMap(getProviceCodeName(bo,provalueCodeMap));
                bo.setBelongOrgIdMap(getBelongOrgId(bo,belongOrgIdMap));
                bo.setCityCodeMap(getCityCodeName(bo,cityvalueCodeMap));
                list.add(bo);
            }
        }
        return list;
    }

    /**
     * @description:门店组织id
     */
    private String getBelongOrgId(InfoSalesmanObjectBO bo,Map<String, String> belongOrgIdMap){
        // Appends the row's belongOrgId to the salesman's joined value unless it is already there.
        // A blank belongOrgId leaves the map untouched and returns the current joined value, which
        // is null if the salesman has none yet.
        if (null == bo){
            return "";
        }
        // String.valueOf turns a null salesmanId into the key "null", so rows without an id are
        // aggregated together.
        String salesmanId = String.valueOf(bo.getSalesmanId());
        String belongOrgId = belongOrgIdMap.get(salesmanId);
        String newBelongOrgId = bo.getBelongOrgId();
        if (StringUtils.isNotBlank(newBelongOrgId)){
            if (StringUtils.isBlank(belongOrgId)){
                belongOrgIdMap.put(salesmanId, bo.getBelongOrgId());
            }else{
                // With joined "O1;O12" and new "O1", ";O1;O12;" contains ";O1;", so O1 is skipped.
                // A new "O2" gives "O1;O12;O2".
                StringBuilder stringBuilder = new StringBuilder();
                // A value is skipped when it already occurs as a whole ";"-separated item in the
                // joined string.
                if (!(";" + belongOrgId + ";").contains(";" + newBelongOrgId + ";")){
                    stringBuilder.append(belongOrgId).append(";").append(newBelongOrgId);
                    belongOrgIdMap.put(salesmanId, String.valueOf(stringBuilder));
                }
            }
        }
        return belongOrgIdMap.get(salesmanId);
    }

    /**
     * Accumulates cityCode per salesman like getBelongOrgId, but the duplicate test is plain
     * substring containment. With joined "4401;4403", a new code "440" counts as present and is
     * not appended.
     */
    private String getCityCodeName(InfoSalesmanObjectBO bo,Map<String,String> cityvalueCodeMap){
        if (null == bo){
            return "";
        }
        String salesmanId = String.valueOf(bo.getSalesmanId());
        String cityCode = cityvalueCodeMap.get(salesmanId);
        String newCityCode = bo.getCityCode();
        if (StringUtils.isNotBlank(newCityCode)){
            if (StringUtils.isBlank(cityCode)){
                cityvalueCodeMap.put(salesmanId,bo.getCityCode());
            }else{
                StringBuilder stringBuilder = new StringBuilder();
                if (!cityCode.contains(newCityCode)){
                    stringBuilder.append(cityCode).append(";").append(newCityCode);
                    cityvalueCodeMap.put(salesmanId, String.valueOf(stringBuilder));
                }
            }
        }
        return cityvalueCodeMap.get(salesmanId);
    }

    /**
     * @description:地市编码
     */
    private String getProviceCodeName(InfoSalesmanObjectBO bo,Map<String,String> provalueCodeMap){
        // Accumulates provinceCode per salesman, using the same substring duplicate test as
        // getCityCodeName.
        if (null == bo){
            return "";
        }
        String salesmanId = String.valueOf(bo.getSalesmanId());
        String provinceCode = provalueCodeMap.get(salesmanId);
        String newProvCode = bo.getProvinceCode();
        if (StringUtils.isNotBlank(newProvCode)){
            if (StringUtils.isBlank(provinceCode)){
                provalueCodeMap.put(salesmanId,bo.getProvinceCode());
            }else{
                StringBuilder stringBuilder = new StringBuilder();
                if (!provinceCode.contains(newProvCode)){
                    stringBuilder.append(provinceCode).append(";").append(newProvCode);
                    provalueCodeMap.put(salesmanId, String.valueOf(stringBuilder));
                }
            }
        }
        return provalueCodeMap.get(salesmanId);
    }

    /**
     * @description:地市
     */
    private String getProviceName(InfoSalesmanObjectBO bo,Map<String,String> valueMap){
        // Looks up the row's provinceCode under ConstantUtils.TYPE_CODE and accumulates names, not
        // codes. A code whose name is blank adds nothing, and duplicates are detected by substring
        // containment of the name.
        if (null == bo){
            return "";
        }
        String salesmanId = String.valueOf(bo.getSalesmanId());
        String resultProName = valueMap.get(salesmanId);
        String provinceName = qryCachedAreaAtomService.getCodeName(ConstantUtils.TYPE_CODE,bo.getProvinceCode());
        if (StringUtils.isNotBlank(provinceName)){
            if (StringUtils.isBlank(resultProName)){
                valueMap.put(salesmanId,provinceName);
            }else{
                StringBuilder stringBuilder = new StringBuilder();
                if (!resultProName.contains(provinceName) && StringUtils.isNotBlank(provinceName)){
                    stringBuilder.append(resultProName).append(";").append(provinceName);
                    valueMap.put(salesmanId, String.valueOf(stringBuilder));
                }
            }
        }
        return valueMap.get(salesmanId);
    }

    /**
     * @description:区域
     */
    private String getCityName(InfoSalesmanObjectBO bo,Map<String,String> valueMap){
        // Works like getProviceName but for cityCode, using the same TYPE_CODE. Each time a later
        // name arrives for a salesman, the joined value so far is logged at info level.
        if (null == bo){
            return "";
        }
        String salesmanId = String.valueOf(bo.getSalesmanId());
        String resultCityName = valueMap.get(salesmanId);
        String cityName = qryCachedAreaAtomService.getCodeName(ConstantUtils.TYPE_CODE,bo.getCityCode());
        if (StringUtils.isNotBlank(cityName)){
            if (StringUtils.isBlank(resultCityName)){
                valueMap.put(salesmanId,cityName);
            }else{
                StringBuilder stringBuilder = new StringBuilder();
                logger.info("resultCityName={}",resultCityName);
                if (!resultCityName.contains(cityName) && StringUtils.isNotBlank(cityName)){
                    stringBuilder.append(resultCityName).append(";").append(cityName);
                    valueMap.put(salesmanId, String.valueOf(stringBuilder));
                }
            }
        }
        return valueMap.get(salesmanId);
    }


    /**
     * A plain lookup with no name resolution or aggregation: each PO returned by selectByObj is
     * copied into a new BO. The conversion loop runs only after the try block.
     */
    public List<InfoSalesmanObjectBO> selectByObj(InfoSalesmanObjectBO record) {
        List<InfoSalesmanObjectBO> list = new ArrayList<>();
        InfoSalesmanObjectPO reqPO = new InfoSalesmanObjectPO();
        BeanUtils.copyProperties(record,reqPO);
        List<InfoSalesmanObjectPO> poList = new ArrayList<>();
        try {
            poList = infoSalesmanObjectDAO.selectByObj(reqPO);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("查询业务员适用门店失败：",e);
            TkThrExceptionUtils.thrQryExce("查询业务员适用门店失败");
        }
        if (CollectionUtils.isNotEmpty(poList)){
            for (InfoSalesmanObjectPO po:poList){
                InfoSalesmanObjectBO bo = new InfoSalesmanObjectBO();
                BeanUtils.copyProperties(po,bo);
                list.add(bo);
            }
        }
        return list;
    }

    /**
     * Like selectByObj, but a non-blank orgTreePath is first turned into the list of its prefixes
     * in orgTreeParentPath. The query then receives every level, from the first segment down to
     * the full path. A blank path leaves orgTreeParentPath as copied from the record.
     */
    @Override
    public List<InfoSalesmanObjectBO> selectByApplyScope(InfoSalesmanObjectBO record) {
        List<InfoSalesmanObjectBO> list = new ArrayList<>();
        InfoSalesmanObjectPO reqPO = new InfoSalesmanObjectPO();
        BeanUtils.copyProperties(record,reqPO);
        //把组织树路径拆成各级父路径
        if (StringUtils.isNotBlank(reqPO.getOrgTreePath())) {
            reqPO.setOrgTreeParentPath(toTreePathList(reqPO.getOrgTreePath()));
        }
        List<InfoSalesmanObjectPO> poList = new ArrayList<>();
        try {
            poList = infoSalesmanObjectDAO.selectByApplyScope(reqPO);
        } catch (Exception e) {
            logger.error("查询业务员适用门店失败：",e);
            TkThrExceptionUtils.thrQryExce("查询业务员适用门店失败");
        }
        if (CollectionUtils.isNotEmpty(poList)){
            for (InfoSalesmanObjectPO po:poList){
                InfoSalesmanObjectBO bo = new InfoSalesmanObjectBO();
                BeanUtils.copyProperties(po,bo);
                list.add(bo);
            }
        }
        return list;
    }

    /**
     * Checks every BO before anything is inserted, so one bad element anywhere stops all of them
     * from reaching insertByBatch; the valid rows then go in a single DAO call. Each BO needs a
     * non-null salesmanId and non-blank belongOrgType, belongOrgId and relRegionName.
     */
    @Override
    public void saveByBatch(List<InfoSalesmanObjectBO> reqBOs) {
        //参数校验
        if (CollectionUtils.isEmpty(reqBOs)){
            logger.error("入参为空");
            TkThrExceptionUtils.thrEmptyExce("入参为空");
        }
        List<InfoSalesmanObjectPO> pos = new ArrayList<>(reqBOs.size());
        for (InfoSalesmanObjectBO bo : reqBOs) {
            if (null == bo.getSalesmanId()) {
                logger.error("业务员ID不能为空");
                TkThrExceptionUtils.thrEmptyExce("业务员ID不能为空");
            }
            if (StringUtils.isBlank(bo.getBelongOrgType())
                    || StringUtils.isBlank(bo.getBelongOrgId())
                    || StringUtils.isBlank(bo.getRelRegionName())) {
                logger.error("所属公司级别、编码、名称不能为空！");
                TkThrExceptionUtils.thrEmptyExce("所属公司级别、编码、名称不能为空！");
            }
            InfoSalesmanObjectPO po = new InfoSalesmanObjectPO();
            BeanUtils.copyProperties(bo, po);
            pos.add(po);
        }
        try {
            infoSalesmanObjectDAO.insertByBatch(pos);
        } catch (Exception e) {
            logger.error("批量新增业务员所属公司失败：", e);
            TkThrExceptionUtils.thrInsExce("批量新增业务员所属公司失败");
        }
    }

    @Override
    public void inValidBySalesmanId(Long salesmanId) {
        // Removes the salesman's rows in two steps: it selects them with only salesmanId set, then
        // deletes each one by seqId.
        if (null == salesmanId){
            logger.error("删除业务员适用门店业务员ID不能为空！");
            TkThrExceptionUtils.thrInsExce("删除业务员适用门店业务员ID不能为空！");
        }
        try {
            InfoSalesmanObjectPO record = new InfoSalesmanObjectPO();
            record.setSalesmanId(salesmanId);
            List<InfoSalesmanObjectPO> infoSalesmanObjectPOS = infoSalesmanObjectDAO.selectByCondition(record);
            if (CollectionUtils.isNotEmpty(infoSalesmanObjectPOS)){
                // The deletes run concurrently on the common fork-join pool, so their order is not
                // fixed. An exception from any of them leaves forEach and reaches the catch below;
                // deletes that finished before it are not undone here.
                infoSalesmanObjectPOS.stream().parallel().forEach(ele -> infoSalesmanObjectDAO.deleteByPrimaryKey(ele.getSeqId()));
            }
        } catch (Exception e) {
            logger.error("删除业务员适用门店出错：", e);
            TkThrExceptionUtils.thrInsExce("删除业务员适用门店出错");
        }
    }

    /**
     * Returns only the ids matched by selectIdsByObj, without loading full rows.
     */
    public List<Long> selectIdByObj(InfoSalesmanObjectBO record) {
        InfoSalesmanObjectPO reqPO = new InfoSalesmanObjectPO();
        BeanUtils.copyProperties(record,reqPO);
        List<Long> poList = new ArrayList<>();
        try {
            poList = infoSalesmanObjectDAO.selectIdsByObj(reqPO);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("查询业务员适用门店失败：",e);
            TkThrExceptionUtils.thrQryExce("查询业务员适用门店失败");
        }
        return poList;
    }

    /**
     * Builds the cumulative prefixes of a '-'-separated path, each ending in '-': "10-20-30" gives
     * "10-", "10-20-", "10-20-30-". The inner loop runs j from i down to 0 and appends
     * pathParts[i-j], which is parts 0 to i in order. String.split drops trailing empty parts, so
     * "10-20-" gives only two prefixes.
     */
    private List<String> toTreePathList(String orgTreePath) {
        String[] pathParts = orgTreePath.split("-");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < pathParts.length; i++) {
            StringBuilder path = new StringBuilder();
            for (int j = i; j <= i && j >= 0; j--) {
                path.append(pathParts[i - j]).append("-");
            }
            list.add(path.toString());
        }
        return list;
    }
}
