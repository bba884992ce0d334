/*
 * Looks up stores through the organisation mapper by a list of names plus a province code, checks
 * whether a store exists at an address, and lists a province's storehouses through a runtime-bound
 * remote call. The two store lookups turn mapper failures and bad input into business exceptions
 * and report success as "0000". The storehouse query instead answers bad input with code "1" and
 * reports success as "0", building its list from the "rows" array of the JSON reply. The methods
 * share only the injected mapper and need no call order.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.bo.SelectStoreAddrReqBO;
import com.quanovio.authority.organisation.bo.SelectStoreAddrRspBO;
import com.quanovio.authority.organisation.bo.SelectStoreInfoRspBO;
import com.quanovio.authority.organisation.bo.SelectStorehouseReqBO;
import com.quanovio.authority.organisation.bo.SelectStoresReqBO;
import com.quanovio.authority.organisation.bo.SmcStockhouseInfoRspBO;
import com.quanovio.authority.organisation.bo.SmcStockhouseInfoRspBatchBO;
import com.quanovio.authority.organisation.service.SelectStoresByStoreNameService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.tydic.newretail.toolkit.bo.InvokeInfo;
import com.tydic.newretail.toolkit.util.TKGenericServiceUtils;

import java.util.ArrayList;
import java.util.HashMap;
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
public class SelectStoresByStoreNameServiceImpl implements SelectStoresByStoreNameService {

    private static final Logger logger = LoggerFactory.getLogger(SelectStoresByStoreNameServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    /**
     * A null request or a null or empty name list is rejected before any query; provinceCode is
     * passed to the mapper unchecked, so it may be null or blank.
     */
    @Override
    public SelectStoreInfoRspBO selectStoresByStoreName(SelectStoresReqBO selectStoresReqBO){
        logger.debug("门店名称列表查询服务入参= {}", selectStoresReqBO);

        SelectStoreInfoRspBO selectStoreInfoRspBO = new SelectStoreInfoRspBO();

        //入参为空异常判断
        if (null == selectStoresReqBO || null == selectStoresReqBO.getStoreNames() || selectStoresReqBO.getStoreNames().size() == 0){
            logger.info("入参不能为空");
            throw new ZTBusinessException("入参不能为空");
        }

        //根据门店名称、省份 查询门店相关信息
        List<String> storeNames = new ArrayList<>();
        // Names are copied into a new list, so the mapper does not receive the request's own list.
        for (String storeName : selectStoresReqBO.getStoreNames()){
            storeNames.add(storeName);
        }

        List<OrganisationPO> storeInfos = null;
        try {
            storeInfos = organizationMapper.selectStoresByStoreNameAndProCode(storeNames, selectStoresReqBO.getProvinceCode());
        }catch (Exception e){
            // The cause is logged here, then replaced by a business exception with a fixed
            // message.
            logger.error("查询门店信息失败:",e);
            throw new ZTBusinessException("查询门店信息失败");
        }

        logger.info("storeInfos="+storeInfos.size());

        // Null when nothing matches; the caller then gets a null store list with the success code.
        List<OrganisationBO> rows = null;
        if(CollectionUtils.isNotEmpty(storeInfos)){
            rows = new ArrayList<OrganisationBO>(storeInfos.size());
            for (OrganisationPO store : storeInfos) {
                OrganisationBO rspOrganisationBO = new OrganisationBO();
                // Copies every same-named readable property from the persistence object onto the
                // new business object.
                BeanUtils.copyProperties(store,rspOrganisationBO);
                // orgId has no same-named target, so it is mapped onto organisationId explicitly.
                rspOrganisationBO.setOrganisationId(store.getOrgId());
                rows.add(rspOrganisationBO);
            }
        }
        logger.info("rows="+rows);
        // 返回展示数据
        selectStoreInfoRspBO.setRespCode("0000");
        selectStoreInfoRspBO.setRespDesc("查询成功");
        selectStoreInfoRspBO.setStoreInfoList(rows);
        return selectStoreInfoRspBO;
    }
    
    /**
     * Reports whether a store record matches the address: isExistStore is "0" when the mapper
     * returns null and "1" otherwise, and only in the "1" case is storeName filled, from the
     * record's title.
     */
    @Override
    public SelectStoreAddrRspBO selectStoresByAddress(SelectStoreAddrReqBO reqBO){
    	SelectStoreAddrRspBO selectStoreAddrRspBO = new SelectStoreAddrRspBO();
        //入参为空异常判断
        if (null == reqBO || StringUtils.isBlank(reqBO.getStoreAddr())){
            throw new ZTBusinessException("入参门店地址不能为空");
        }
        OrganisationPO organisationPO = null;
        try {
        	organisationPO = organizationMapper.selectStoreAddrExist(reqBO.getStoreAddr());
        }catch (Exception e){
        	// The stack trace goes to standard error and the log line carries no cause; callers
        	// only see the fixed-message business exception.
        	e.printStackTrace();
        	logger.info("查询门店信息失败");
            throw new ZTBusinessException("查询门店信息失败");
        }
        if(null == organisationPO){
        	selectStoreAddrRspBO.setIsExistStore("0");
        }else{
        	selectStoreAddrRspBO.setIsExistStore("1");
        	selectStoreAddrRspBO.setStoreName(organisationPO.getTitle());
        }
        // 返回展示数据
        selectStoreAddrRspBO.setRespCode("0000");
        selectStoreAddrRspBO.setRespDesc("操作成功");
        return selectStoreAddrRspBO;
    }
    
    /**
     * A null request or blank province code returns code "1" with a message and no data rather
     * than throwing. The remote call's outcome is mapped to code "0" with a list, or to a business
     * exception.
     */
    @Override
    public SmcStockhouseInfoRspBatchBO selectStorehouseByProCode(SelectStorehouseReqBO reqBO){
    	logger.info("查询省份仓库列表入参：reqBO={}",JSON.toJSONString(reqBO));
    	SmcStockhouseInfoRspBatchBO rspBatchBaseBO = new SmcStockhouseInfoRspBatchBO();
    	if(null == reqBO || StringUtils.isBlank(reqBO.getProCode())){
    		rspBatchBaseBO.setCode("1");
    		rspBatchBaseBO.setMessage("入参不能为空");
    		return rspBatchBaseBO;
    	}
    	JSONObject qryPayMerchantIdResultData = null;

    	// These keys become the JSON request body of the remote call; all values are strings
    	// except pageSize, which is put in as the request's own value.
    	Map<String, Object> req = new HashMap<>();
    	req.put("mProvince", reqBO.getProCode());
    	// Always asks for the first page only; the page size comes from the request.
    	req.put("currentProv", "1");
    	req.put("pageNo", "1");
    	req.put("pageSize", reqBO.getPageSize());
    	req.put("isPage", "1");
		// 纯数字按仓库ID查询，否则按公司名称查询
		if (StringUtils.isNotBlank(reqBO.getStoreName()) && reqBO.getStoreName().matches("^[0-9]*$")) {
			// A digits-only name such as "1024" is sent as storehouseId; anything else, blank or
			// null included, goes as companyName.
			req.put("storehouseId", reqBO.getStoreName());
		} else {
			req.put("companyName", reqBO.getStoreName());
		}
    	JSONObject json = new JSONObject(req);
		logger.info("查询省份仓库列表 泛化调用入参：json={}", json.toJSONString());
		try {
			// The target is named by interface, method and request-type strings, so the call is
			// bound at runtime rather than through a compiled stub.
			InvokeInfo invokeInfo = new InvokeInfo("com.tydic.smc.api.ability.SmcQryStockhouseListAbilityService",
					"qryStockhouseList", "com.tydic.smc.api.ability.bo.SmcQryStockhouseListAbilityReqBO");
			invokeInfo.setRegisterType("2");
			// The map is serialized to JSON text for the invocation; the second argument is passed
			// as null.
			qryPayMerchantIdResultData = TKGenericServiceUtils.genericServiceInvoke(json.toJSONString(), null,
					invokeInfo);
			logger.info("查询省份仓库列表 泛化调用出参={}", JSON.toJSONString(qryPayMerchantIdResultData));
			List<SmcStockhouseInfoRspBO> stockhouseList = null;
			// A null result leaves data null while still reporting success.
			if(null != qryPayMerchantIdResultData){
				stockhouseList = new ArrayList<>();
				// Only four string fields of each "rows" element are kept; other fields are
				// dropped.
				JSONArray storehouseArray = qryPayMerchantIdResultData.getJSONArray("rows");
				// If the reply has no "rows" key, storehouseArray is null and size() throws, which
				// the catch below turns into the fixed-message business exception.
				for(int i=0;i<storehouseArray.size();i++){
					JSONObject jsonResult = storehouseArray.getJSONObject(i);
					String storehouseId = jsonResult.getString("storehouseId");
					String storehouseName = jsonResult.getString("storehouseName");
					String companyId = jsonResult.getString("companyId");
					String companyName = jsonResult.getString("companyName");
					
					// For example, a row with storehouseId "1024" and companyName "A" yields one
					// entry with those two values and nulls for any of the four keys it lacks.
					SmcStockhouseInfoRspBO rspBO = new SmcStockhouseInfoRspBO();
					rspBO.setStorehouseId(storehouseId);
					rspBO.setStorehouseName(storehouseName);
					rspBO.setCompanyId(companyId);
					rspBO.setCompanyName(companyName);
					stockhouseList.add(rspBO);
				}
			}
			// These are set only when the invocation and the parsing both finish; any exception
			// skips them and leaves the response unreturned.
			rspBatchBaseBO.setData(stockhouseList);
			rspBatchBaseBO.setCode("0");
			rspBatchBaseBO.setMessage("操作成功");
		} catch (Exception e) {
			// The cause is logged here, then replaced by a business exception with a fixed
			// message.
			logger.error("查询省份仓库列表 异常：", e);
			throw new ZTBusinessException("查询省份仓库列表失败");
		}
		
		return rspBatchBaseBO;
    }
}
