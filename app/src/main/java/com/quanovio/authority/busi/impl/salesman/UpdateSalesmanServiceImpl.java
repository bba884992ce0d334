/*
 * Updates one salesman record and, when a store list is supplied, replaces that salesman's store
 * links, all inside one transaction. The request is copied onto a persistence object, and date
 * strings are parsed separately. If the request carries a JSON array of stores, each entry is
 * checked for required keys. Their organisations are then looked up, and the name is checked for
 * duplicates within the province. The old links are invalidated and the new ones batch-saved with
 * each organisation's tree path. Finally the salesman row is updated, and exactly one updated row
 * is required before the record is re-read to build the response.
 */
package com.quanovio.authority.busi.impl.salesman;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SalesmanMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.dao.po.SalesmanInfoPO;
import com.quanovio.authority.salesman.bo.InfoSalesmanObjectBO;
import com.quanovio.authority.salesman.bo.SalesmanByIdRspBO;
import com.quanovio.authority.salesman.bo.SalesmanReqBO;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;
import com.quanovio.authority.salesman.service.UpdateSalesmanService;
import com.quanovio.authority.salesman.service.atom.InfoSalesmanObjectAtomService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.DateUtils;
import com.tydic.newretail.toolkit.util.TkThrExceptionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 业务员管理<br/>
 */
@Service
public class UpdateSalesmanServiceImpl implements UpdateSalesmanService {

	private static final Logger logger = LoggerFactory.getLogger(UpdateSalesmanServiceImpl.class);

	@Autowired
	private SalesmanMapper salesmanMapper;

	@Autowired
	private OrganizationMapper organizationMapper;

	@Autowired
	InfoSalesmanObjectAtomService infoSalesmanObjectAtomService;

	@Override
	@Transactional
	public SalesmanByIdRspBO updateSalesman(SalesmanReqBO salesmanReqBO) {

		logger.info("更新salesmanReqBO {}", salesmanReqBO);

		if (null == salesmanReqBO.getSalesmanId()) {
			TkThrExceptionUtils.thrEmptyExce("更新业务员信息业务员ID不能为空！");
		}
		// 执行更新业务员信息
		SalesmanInfoPO salesmanInfoPO = new SalesmanInfoPO();

		if (salesmanReqBO != null) {
			BeanUtils.copyProperties(salesmanReqBO, salesmanInfoPO);
		}
		// The ID is set explicitly after the bean copy, so the row is keyed by the request's
		// salesmanId whatever the copy did.
		salesmanInfoPO.setSalesmanId(salesmanReqBO.getSalesmanId());
		salesmanInfoPO.setUpdateUserId(salesmanReqBO.getmUserId());
		salesmanInfoPO.setUpdateDate(new Date());

		logger.info("salesmanReqBO.getBirth()="+salesmanReqBO.getBirth());
		logger.info("salesmanReqBO.getEntryTime()="+salesmanReqBO.getEntryTime());
		logger.info("salesmanReqBO.getDepartureDate()="+salesmanReqBO.getDepartureDate());
		// Null or empty date strings leave the field as the bean copy left it; other values are
		// parsed as yyyy-MM-dd, for example "2020-03-15".
		if (salesmanReqBO.getBirth()!=null && !"".equals(salesmanReqBO.getBirth())) {
			salesmanInfoPO.setBirth(DateUtils.strToDate(salesmanReqBO.getBirth(), "yyyy-MM-dd"));
		}
		if (salesmanReqBO.getEntryTime()!=null && !"".equals(salesmanReqBO.getEntryTime())) {
			salesmanInfoPO.setEntryTime(DateUtils.strToDate(salesmanReqBO.getEntryTime(), "yyyy-MM-dd"));
		}
		if (salesmanReqBO.getDepartureDate()!=null && !"".equals(salesmanReqBO.getDepartureDate())) {
			salesmanInfoPO.setDepartureDate(DateUtils.strToDate(salesmanReqBO.getDepartureDate(), "yyyy-MM-dd"));
		}

		List<String> orgIdList=null;
		// Store links are rewritten only when salesObjs is non-empty, so a request without it
		// updates the salesman row alone and keeps the existing links.
		if (StringUtils.isNotEmpty(salesmanReqBO.getSalesObjs())) {
			List<InfoSalesmanObjectBO> salesObjs = new ArrayList<InfoSalesmanObjectBO>();
			orgIdList= new ArrayList<String>();
			// A whitespace-only string passes the outer check but not this one, which leaves
			// orgIdList empty. organisationPOS then stays null, and the check after the loop
			// throws the "belong store cannot be empty" error.
			if (StringUtils.isNotBlank(salesmanReqBO.getSalesObjs())) {
				
				JSONArray json =null;
				try {
					json =JSON.parseArray(salesmanReqBO.getSalesObjs());
				} catch (Exception e) {
					logger.error("字符串转换JSON数组出错");
				}
				if (null!=json) {
					for(Object object : json){
						JSONObject jsonObject =null;
						try {
							// Each array element is turned back into text and parsed on its own.
							// If parsing fails, jsonObject stays null and the check below rejects
							// the whole request.
							jsonObject =JSONObject.parseObject(object.toString());
						} catch (Exception e) {
							logger.error("字符串转换JSON数组出错");
						}
						InfoSalesmanObjectBO infoSalesmanObjectBO = new InfoSalesmanObjectBO();
						if (jsonObject == null) {
							throw new ZTBusinessException("业务员适用门店数据格式不正确");
						}
						// relRegionName, belongOrgId and belongOrgType are required and throw when
						// absent. The province, city, district and store codes are optional and
						// stay unset when missing.
						if(jsonObject.containsKey("relRegionName")) {
							infoSalesmanObjectBO.setRelRegionName(jsonObject.getString("relRegionName"));
						}else{
								throw new ZTBusinessException("新增业务员业务员适用门店门店名称不能为空");
						}

						if(jsonObject.containsKey("belongOrgId")) {
							infoSalesmanObjectBO.setBelongOrgId(jsonObject.getString("belongOrgId"));
						}else{
								throw new ZTBusinessException("新增业务员业务员适用门店门店归属机构不能为空");
						}

						if(jsonObject.containsKey("belongOrgType")) {
							infoSalesmanObjectBO.setBelongOrgType(jsonObject.getString("belongOrgType"));
						}else{
								throw new ZTBusinessException("新增业务员业务员适用门店门店归属机构类型不能为空");
						}
						if(jsonObject.containsKey("provinceCode")) {
							infoSalesmanObjectBO.setProvinceCode(jsonObject.getString("provinceCode"));
						}
						if(jsonObject.containsKey("cityCode")) {
							infoSalesmanObjectBO.setCityCode(jsonObject.getString("cityCode"));
						}
						if(jsonObject.containsKey("districtCode")) {
							infoSalesmanObjectBO.setDistrictCode(jsonObject.getString("districtCode"));
						}
						if(jsonObject.containsKey("storeCode")) {
							infoSalesmanObjectBO.setStoreCode(jsonObject.getString("storeCode"));
						}
						orgIdList.add(infoSalesmanObjectBO.getBelongOrgId());
						salesObjs.add(infoSalesmanObjectBO);
					}
				}
			}
			List<OrganisationPO> organisationPOS = null;
			if(CollectionUtils.isNotEmpty(orgIdList)){
				// Each belongOrgId string is converted with NumberUtils.createLong, so a
				// non-numeric ID such as "abc" throws NumberFormatException here.
				organisationPOS = organizationMapper.selectOrganizationListByOrgIds(orgIdList.stream().map(NumberUtils::createLong).collect(Collectors.toList()));
			}
			// This fails when no organisation matches any supplied ID, or when the list was never
			// queried because orgIdList was empty.
			if(CollectionUtils.isEmpty(organisationPOS)){
				logger.error("业务员所属门店不能为空！");
				throw new ZTBusinessException("业务员所属门店不能为空！");
			}
			List<SalesmanRspBO> salesmanRspBOS = null;
			if (CollectionUtils.isEmpty(salesObjs)) {
				logger.error("业务员适用门店不能为空！");
				throw new ZTBusinessException("业务员适用门店不能为空！");
			}
			// StringUtils.length counts a null name as 0, so a missing name passes. The check runs
			// only on this store-list path.
			if(StringUtils.length(salesmanReqBO.getSalesmanName())>Constants.MAX_LENGTH_16){
				logger.error("业务员名称长度不能大于16");
				throw new ZTBusinessException("业务员名称长度不能大于16");
			}
			try{
				// Only the first store's province code is used for the duplicate check. The
				// current salesmanId is passed as well, presumably so the query can leave out the
				// record being updated.
				salesmanRspBOS = salesmanMapper.selectSalesManByNameandProvince(salesObjs.get(0).getProvinceCode(),salesmanReqBO.getSalesmanName(),salesmanReqBO.getSalesmanId());
			}catch(Exception e){
				logger.error("查询重复业务员失败",e);
				throw new ZTBusinessException("查询重复业务员失败！");
			}

			if(null!=salesmanRspBOS && salesmanRspBOS.size()>0){
				logger.error("同省份业务员不能重复！");
				throw new ZTBusinessException("同省份业务员不能重复！");
			}
			// Existing links are invalidated before the new ones are saved. Without this step the
			// old and new store links would both stay valid.
			infoSalesmanObjectAtomService.inValidBySalesmanId(salesmanReqBO.getSalesmanId());

			for (InfoSalesmanObjectBO bo : salesObjs) {
				bo.setCreateTime(new Date());
				bo.setIsValid("1");
				bo.setSalesmanId(salesmanInfoPO.getSalesmanId());
				// The numeric orgId is compared as text with belongOrgId, so "0012" would not
				// match orgId 12. When nothing matches, orgTreePath stays unset.
				for (OrganisationPO organisationPO : organisationPOS) {
					if (String.valueOf(organisationPO.getOrgId()).equals(bo.getBelongOrgId())){
						bo.setOrgTreePath(organisationPO.getOrgTreePath());
						break;
					}
				}
			}
			try {
				infoSalesmanObjectAtomService.saveByBatch(salesObjs);
			} catch (Exception e) {
				logger.info("修改业务员所属门店失败！");
				TkThrExceptionUtils.thrInsExce("修改业务员所属门店失败");
			}
		}

		SalesmanByIdRspBO salesmanByIdRspBO = new SalesmanByIdRspBO();
		logger.info("更新salesmanInfoPO {}", salesmanInfoPO);
		// The update must affect exactly one row. Zero rows, for an unknown ID, or more than one
		// row both end in the "update failed" exception.
		int i = salesmanMapper.updateSalesman(salesmanInfoPO);
		if (i == 1) {
			// 查询单个
			logger.info("salesmanByIdReqBO======" + salesmanReqBO.getSalesmanId() + "更新成功");
			// The record is read back after the update, so the response reflects the stored
			// values, not the request.
			SalesmanRspBO salesmanRspBO = salesmanMapper.searchSalesmanById(salesmanReqBO.getSalesmanId());
			// 数据赋给返回类
			salesmanByIdRspBO.setSalesmanId(salesmanRspBO.getSalesmanId().toString());
			salesmanByIdRspBO.setEnabledFlag(salesmanRspBO.getEnabledFlag());
			salesmanByIdRspBO.setSalesmanName(salesmanRspBO.getSalesmanName());
			salesmanByIdRspBO.setStoreId(salesmanRspBO.getStoreId());
			logger.info("更新salesmanRspBO.getStoreId()="+salesmanRspBO.getStoreId());
			salesmanByIdRspBO.setRespDesc("操作成功");
			salesmanByIdRspBO.setRespCode("0000");
		} else {
			logger.error("更新失败");
			throw new ZTBusinessException("更新失败");
		}

		return salesmanByIdRspBO;

	}
}
