/*
 * Finds the salesmen whose application scope covers a store or a user's area and returns their
 * details. selectSalesmanInfoByUserInfo builds one InfoSalesmanObjectBO as a scope filter. With a
 * store id, the filter holds the store code plus, when the store's organisation is found, its
 * district, city, province and tree path; otherwise it holds the user's org path, narrowed by user
 * level. The distinct salesman ids from selectByApplyScope drive a detail query, and
 * selectByCondition then fetches those salesmen's object records. The records are attached to each
 * row along with personnel type and post names from two dictionaries. Validation and no-data
 * outcomes are reported through response codes rather than exceptions.
 */
package com.quanovio.authority.busi.impl.salesman;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SalesmanMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.salesman.bo.InfoSalesmanObjectBO;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;
import com.quanovio.authority.salesman.bo.SelectSalasmanInfoByUserinfoReqBO;
import com.quanovio.authority.salesman.bo.SelectSalesmanByUserInfoRspBO;
import com.quanovio.authority.salesman.service.SelectSalesmanInfoByUserInfoService;
import com.quanovio.authority.salesman.service.atom.InfoSalesmanObjectAtomService;
import com.quanovio.plugin.cache.CacheClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectSalesmanInfoByUserInfoServiceImpl implements SelectSalesmanInfoByUserInfoService {

	private static final Logger logger = LoggerFactory.getLogger(SelectSalesmanInfoByUserInfoServiceImpl.class);

	//用户类型--省电渠部
	private String userTypeAll = "1";
	//用户类型--省(自治区/直辖市)
	private String userTypeProvince = "2";
	//用户类型--市(州)
	private String userTypeCity = "3";
	//用户类型--区县
	private String userTypeDistrict = "4";
	//用户类型--公司
	private String userTypeCompany = "5";

	@Autowired
	private SalesmanMapper salesmanMapper;

	@Autowired
	private InfoSalesmanObjectAtomService infoSalesmanObjectAtomService;

	@Autowired
	private OrganizationMapper organizationMapper;

	@Autowired
	private SelectDicBypDicValBusiService selectDicBypDicValBusiService;
	
	@Autowired
	private CacheClient cacheClient;
	
	@Override
	public SelectSalesmanByUserInfoRspBO selectSalesmanInfoByUserInfo(SelectSalasmanInfoByUserinfoReqBO selectSalasmanInfoByUserinfoReqBO) {
		logger.info("selectSalesmanInfoByUserInfo=={}", selectSalasmanInfoByUserinfoReqBO);
		// 返回的对象
		SelectSalesmanByUserInfoRspBO selectSalesmanByUserInfoRspBO = new SelectSalesmanByUserInfoRspBO();
		// 根据参数配置查询信息
		InfoSalesmanObjectBO infoSalesmanObjectBO = new InfoSalesmanObjectBO();

		// A non-blank store id takes precedence, and the user level, org path and area codes in
		// the request are then ignored.
		if (StringUtils.isNotBlank(selectSalasmanInfoByUserinfoReqBO.getStoreId())){
			// 如果参数传进门店信息，查询该门店对应的业务员信息
			infoSalesmanObjectBO.setStoreCode(selectSalasmanInfoByUserinfoReqBO.getStoreId());
			List<OrganisationPO> organisationPOS = new ArrayList<>();
			// Only a NumberFormatException from the store lookup is turned into response code
			// "9999"; any other exception propagates to the caller.
			try {
				OrganisationPO organisationPO = new OrganisationPO();
				// The store id is passed to the organisation lookup in field2 of the probe object.
				organisationPO.setField2(selectSalasmanInfoByUserinfoReqBO.getStoreId());
				organisationPOS = organizationMapper.selectByStoreId(organisationPO);
			}catch (NumberFormatException e){
				logger.error("根据门店查询组织机构失败！");
				selectSalesmanByUserInfoRspBO.setRespCode("9999");
				selectSalesmanByUserInfoRspBO.setRespDesc("根据门店查询组织机构失败！");
				return selectSalesmanByUserInfoRspBO;
			}

			// Only the first matching organisation is used; with no match, the filter keeps just
			// the store code.
			if (CollectionUtils.isNotEmpty(organisationPOS)){
				infoSalesmanObjectBO.setDistrictCode(organisationPOS.get(0).getDistrictCode());
				infoSalesmanObjectBO.setCityCode(organisationPOS.get(0).getCityCode());
				infoSalesmanObjectBO.setProvinceCode(organisationPOS.get(0).getProvinceCode());
				infoSalesmanObjectBO.setOrgTreePath(organisationPOS.get(0).getOrgTreePath());
			}

		}else {
			String userLevel = selectSalasmanInfoByUserinfoReqBO.getmUserLevel();
			// The org path is copied into the filter before the level is checked, so it applies at
			// every accepted level, including "1".
			infoSalesmanObjectBO.setOrgTreePath(selectSalasmanInfoByUserinfoReqBO.getmOrgPath());
			if (StringUtils.isBlank(userLevel)) {
				// 用户级别为空
				logger.error("用户级别不能为空");
				// A blank level returns code "0001" without querying anything.
				selectSalesmanByUserInfoRspBO.setRespCode("0001");
				selectSalesmanByUserInfoRspBO.setRespDesc("用户级别不能为空");
				return selectSalesmanByUserInfoRspBO;
			}

			// 如果是省级管理员,只按省查
			// 如果是省下面的管理员,按市查询
			// 如果是公司级管理员,按公司查询
			// 如果是门店,则只按照门店信息查询
			// 获取参数
			String provinceCode = selectSalasmanInfoByUserinfoReqBO.getmProvince();
			String cityCode = selectSalasmanInfoByUserinfoReqBO.getmCity();
			String districtCode = selectSalasmanInfoByUserinfoReqBO.getmDistrict();
			String storeId = selectSalasmanInfoByUserinfoReqBO.getmShopId();
			// 用户级别
			if(userLevel.equals(userTypeProvince)){
				infoSalesmanObjectBO.setProvinceCode(provinceCode);
			}else if(userLevel.equals(userTypeCity)){
				infoSalesmanObjectBO.setProvinceCode(provinceCode);
				infoSalesmanObjectBO.setCityCode(cityCode);
			}else if(userLevel.equals(userTypeDistrict)){
				infoSalesmanObjectBO.setProvinceCode(provinceCode);
				infoSalesmanObjectBO.setCityCode(cityCode);
				infoSalesmanObjectBO.setDistrictCode(districtCode);
			}else if(userLevel.equals(userTypeCompany)){
				infoSalesmanObjectBO.setProvinceCode(provinceCode);
				infoSalesmanObjectBO.setCityCode(cityCode);
				infoSalesmanObjectBO.setDistrictCode(districtCode);
				infoSalesmanObjectBO.setStoreCode(storeId);
			}else if(!userLevel.equals(userTypeAll)){
				// 级别不在已知范围内,返回错误
				selectSalesmanByUserInfoRspBO.setRespCode("9999");
				selectSalesmanByUserInfoRspBO.setRespDesc("用户级别错误");
				return selectSalesmanByUserInfoRspBO;
			}
		}
		// 获取此用户的业务员信息
		List<InfoSalesmanObjectBO> salesmanObjectBOS = infoSalesmanObjectAtomService.selectByApplyScope(infoSalesmanObjectBO);

		// The set removes salesman ids that appear in several scope records, so each salesman is
		// queried once.
		Set<Long> salesmanIds = new HashSet<Long>();
		if (CollectionUtils.isNotEmpty(salesmanObjectBOS)) {
			// 将业务员id组装成set集合
			for (InfoSalesmanObjectBO infoSalesmanObjectBO1 : salesmanObjectBOS) {
				salesmanIds.add(infoSalesmanObjectBO1.getSalesmanId());
			}

			List<Long> salesmanList = new ArrayList<Long>(salesmanIds);
			if (CollectionUtils.isEmpty(salesmanList)) {
				selectSalesmanByUserInfoRspBO.setRespCode("0000");
				selectSalesmanByUserInfoRspBO.setRespDesc("操作成功");
				selectSalesmanByUserInfoRspBO.setSalesmanList(new ArrayList<SalesmanRspBO>());
				return selectSalesmanByUserInfoRspBO;
			}

			// 查询业务员详情
			List<SalesmanRspBO> salesmanRspBOS = salesmanMapper.searchSalesmanByIdList(salesmanList);
			// Scope matches with no detail rows give code "9999" with a no-data message, unlike an
			// empty scope result, which returns "0000" with an empty list.
			if (salesmanRspBOS == null || salesmanRspBOS.isEmpty()) {
				selectSalesmanByUserInfoRspBO.setRespCode("9999");
				selectSalesmanByUserInfoRspBO.setRespDesc("查询无数据");
				return selectSalesmanByUserInfoRspBO;
			} else {
				InfoSalesmanObjectBO objBORsp = new InfoSalesmanObjectBO();
				objBORsp.setSalesmanIds(salesmanIds);
				// Object records are queried again by id alone, so the lists attached to each
				// salesman come from this query, not from the scope result.
				List<InfoSalesmanObjectBO> objRspList = infoSalesmanObjectAtomService.selectByCondition(objBORsp);
				Map<Long, List<InfoSalesmanObjectBO>> rspMap = new HashMap<Long, List<InfoSalesmanObjectBO>>();

				if (CollectionUtils.isNotEmpty(objRspList)) {
					for (InfoSalesmanObjectBO bo : objRspList) {
						// The records are grouped by salesman id: the first record starts a list
						// and later ones append, as in the by-id lookup.
						List<InfoSalesmanObjectBO> list = CollectionUtils.isEmpty(rspMap.get(bo.getSalesmanId()))?new ArrayList<InfoSalesmanObjectBO>():rspMap.get(bo.getSalesmanId());
						list.add(bo);
						rspMap.put(bo.getSalesmanId(),list);
					}
				}
				//查询人员类型
				SelectDicBypDicValReqBO personnelType=new SelectDicBypDicValReqBO();
		        personnelType.setpDicVal("PERSONNEL_TYPES");
		        SelectDicBypDicValRspBO selectDicBypDicValRspBO1 = selectDicBypDicValBusiService.selectDicBypDicVal(personnelType);
		        Map<String, String> personMap = selectDicBypDicValRspBO1.getDicMap();
		        //查询岗位名称
				SelectDicBypDicValReqBO selectDicBypDicValReqBO=new SelectDicBypDicValReqBO();
				selectDicBypDicValReqBO.setpDicVal("busi_position");
				SelectDicBypDicValRspBO selectBusiPosition = selectDicBypDicValBusiService.selectDicBypDicVal(selectDicBypDicValReqBO);
				Map<String, String> busiPositionDicMap = selectBusiPosition.getDicMap();
				for (SalesmanRspBO bo : salesmanRspBOS) {
					// The string salesman id is parsed to Long to match the map keys; salesmen
					// without records get null.
					bo.setInfoSalesmanObjectBOList(rspMap.get(Long.parseLong(bo.getSalesmanId())));
					// Both the personnel type and the post name are filled only when the
					// personnel-type dictionary returned a map.
					if(null != personMap){
						//查询业务员类型
						bo.setPersonnelTypeStr(personMap.get(bo.getPersonnelType()));
						//查询岗位字典
						bo.setBusiPostName(busiPositionDicMap.get(bo.getBusiPost()));
					}
				}
				// The detail rows are returned in the order the mapper gave them, each carrying
				// its attached records and names.
				selectSalesmanByUserInfoRspBO.setRespCode("0000");
				selectSalesmanByUserInfoRspBO.setRespDesc("查询成功");
				selectSalesmanByUserInfoRspBO.setSalesmanList(salesmanRspBOS);
				return selectSalesmanByUserInfoRspBO;
			}
		} else {
			// 如果为空,则返回空
			selectSalesmanByUserInfoRspBO.setRespCode("0000");
			selectSalesmanByUserInfoRspBO.setRespDesc("操作成功");
			selectSalesmanByUserInfoRspBO.setSalesmanList(new ArrayList<SalesmanRspBO>());
			return selectSalesmanByUserInfoRspBO;
		}
	}
}
