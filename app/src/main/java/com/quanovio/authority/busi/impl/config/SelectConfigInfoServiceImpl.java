/*
 * Answers read queries about configuration items through the injected mappers. The shop lookup
 * gathers an organisation plus the organisations selectAllOrgByPId returns for it, then flags each
 * user of that organisation by whether a grant exists. The list and name queries page through
 * items with a Page object that the mapper fills with totals. The lookup by code checks that the
 * item is enabled before listing the users granted it within the chosen organisations.
 */
package com.quanovio.authority.busi.impl.config;

import com.quanovio.authority.config.bo.ConfigInfoBO;
import com.quanovio.authority.config.bo.SelectConfigInfoReqBO;
import com.quanovio.authority.config.bo.SelectConfigInfoRspBO;
import com.quanovio.authority.config.bo.SelectInfoByConfigReqBO;
import com.quanovio.authority.config.bo.SelectInfoByConfigRspBO;
import com.quanovio.authority.config.bo.SelectUserInfoByConfigCodeReqBO;
import com.quanovio.authority.config.bo.SelectUserInfoByConfigCodeRspBO;
import com.quanovio.authority.config.service.SelectConfigInfoService;
import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.ConfigInfoMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.dao.po.ConfigInfoPO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.UserInfo;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Page;
import com.tydic.newretail.toolkit.util.TkOssConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectConfigInfoServiceImpl implements SelectConfigInfoService {

	private static final Logger logger = LoggerFactory.getLogger(SelectConfigInfoServiceImpl.class);

	@Autowired
	ConfigInfoMapper configInfoMapper;
	@Autowired
	UserMapper userMapper;
	
	@Autowired
	AuthDistributeMapper authDistributeMapper;

	@Autowired
	OrganizationMapper organizationMapper;
	@Autowired
	private TkOssConfig tkOssConfig;


	/**
	 * 根据门店查询拥有可用规则集合
	 * @param selectConfigInfoReqBO
	 * @return
	 */
	@Override
	public SelectInfoByConfigRspBO selectConfigInfoByShopId(SelectInfoByConfigReqBO selectConfigInfoReqBO) {
		// A null request or organisation id fails with a business exception before any query runs.
		if (selectConfigInfoReqBO==null || selectConfigInfoReqBO.getOrgId()==null){
			throw new ZTBusinessException("门店不能为空");
		}
		//1、返回值对象
		SelectInfoByConfigRspBO selectInfoByConfigRspBO=new SelectInfoByConfigRspBO();

		//2、查询所有人员信息
		List<UserInfo> userInfoList = new ArrayList<>();
		// Users come only from the given organisation, but grants are searched across it and the
		// organisations returned for it, so orgIds always holds at least the requested id.
		List<UserInfo> userList =userMapper.selectSearchByOrgId(selectConfigInfoReqBO.getOrgId());
		List<Long> orgIds =new ArrayList<>();
		List<OrganisationPO> organisationPOs = organizationMapper.selectAllOrgByPId(selectConfigInfoReqBO.getOrgId());
		for (OrganisationPO organisationPO : organisationPOs) {
			orgIds.add(organisationPO.getOrgId());
		}
		orgIds.add(selectConfigInfoReqBO.getOrgId());
		// 3、查询给门店和给员工的权限集合
		List<UserInfo> userConfigList = configInfoMapper.selectInfoByShopId(orgIds,selectConfigInfoReqBO.getConfigId());
		// Each user is copied with only id, login name, name and type name, then flagged. Status
		// becomes 1 when a grant has the same user id, and the inner loop stops there; a
		// non-matching grant sets 0. For example, users 5 and 7 with a grant for 7 only give 5→0
		// and 7→1. With no grants the inner loop never runs and status is left unset.
		for (UserInfo userInfoConfig : userList) {
			UserInfo userInfo = new UserInfo();
			userInfo.setUserId(userInfoConfig.getUserId());
			userInfo.setLoginName(userInfoConfig.getLoginName());
			userInfo.setName(userInfoConfig.getName());
			userInfo.setTypeName(userInfoConfig.getTypeName());
			for (UserInfo userConfig : userConfigList) {
				// longValue compares the numbers rather than Long references; a null user id on
				// either side would throw here.
				if (userInfoConfig.getUserId().longValue()==userConfig.getUserId().longValue()) {
					userInfo.setStatus(1);
				    break;
				 } else{
					userInfo.setStatus(0);
				}

			}
			userInfoList.add(userInfo);
		}
		selectInfoByConfigRspBO.setConfigUserInfo(userInfoList);
		return selectInfoByConfigRspBO;
	}




	/**
	 * 查询所有配置项
	 */
	@Override
	public RspPage<ConfigInfoBO> selectConfigInfo(SelectConfigInfoReqBO selectConfigInfoReqBO) {

		// The mapper receives the Page and fills in its totals, so the query must run before
		// setRecordsTotal and setTotal read them.
		Page page = new Page(selectConfigInfoReqBO.getPageNo(), selectConfigInfoReqBO.getPageSize());
		List<ConfigInfoBO> configInfoBOList = new ArrayList<>();
		List<ConfigInfoPO> configInfoList = configInfoMapper.selectConfigInfo(page);
		for (ConfigInfoPO configInfoPO : configInfoList) {
			ConfigInfoBO configInfoBO = new ConfigInfoBO();
			try {
				// commons-beanutils copies same-named properties from the second argument into the
				// first; if the copy fails, the trace is printed and the BO is still added.
				BeanUtils.copyProperties(configInfoBO, configInfoPO);
			} catch (Exception e) {
				e.printStackTrace();
			}
			configInfoBOList.add(configInfoBO);
		}

		RspPage<ConfigInfoBO> rspPage = new RspPage();
		// pageNo echoes the request, recordsTotal is the row count and total is the page count,
		// both taken from the Page.
		rspPage.setPageNo(selectConfigInfoReqBO.getPageNo());
		rspPage.setRecordsTotal(page.getTotalCount());
		rspPage.setRows(configInfoBOList);
		rspPage.setTotal(page.getTotalPages());

		return rspPage;
	}

	/**
	 * 根据id查询规则
	 */
	@Override
	public SelectConfigInfoRspBO selectConfigInfoById(SelectConfigInfoReqBO selectConfigInfoReqBO) {

		// Returns null when no row has this id; the id itself is not put into the response.
		ConfigInfoPO configInfo = configInfoMapper.selectConfigInfoById(selectConfigInfoReqBO.getConfigId());
		if (configInfo != null) {
			SelectConfigInfoRspBO selectConfigInfoRspBO = new SelectConfigInfoRspBO();
			selectConfigInfoRspBO.setConfigCode(configInfo.getConfigCode());
			selectConfigInfoRspBO.setConfigName(configInfo.getConfigName());
			selectConfigInfoRspBO.setStatus(configInfo.getStatus());
			selectConfigInfoRspBO.setRemark(configInfo.getRemark());

			return selectConfigInfoRspBO;
		}
		return null;
	}

	/**
	 * 根据名称分页查询
	 */
	@Override
	public RspPage<ConfigInfoBO> selectConfigInfoByName(SelectConfigInfoReqBO selectConfigInfoReqBO) {
		// Follows the same paging flow as selectConfigInfo, but copies only code, name, status and
		// remark by hand.
		Page page = new Page(selectConfigInfoReqBO.getPageNo(), selectConfigInfoReqBO.getPageSize());

		List<ConfigInfoBO> configInfoBOList = new ArrayList<ConfigInfoBO>();
		List<ConfigInfoPO> configInfo = configInfoMapper.selectConfigInfoByName(page, selectConfigInfoReqBO.getConfigName());
		for (ConfigInfoPO configInfoPO : configInfo) {
			ConfigInfoBO configInfoBO = new ConfigInfoBO();
			configInfoBO.setConfigCode(configInfoPO.getConfigCode());
			configInfoBO.setConfigName(configInfoPO.getConfigName());
			configInfoBO.setStatus(configInfoPO.getStatus());
			configInfoBO.setRemark(configInfoPO.getRemark());
			configInfoBOList.add(configInfoBO);
		}

		RspPage<ConfigInfoBO> rspPage = new RspPage();
		rspPage.setPageNo(selectConfigInfoReqBO.getPageNo());
		rspPage.setRecordsTotal(page.getTotalCount());
		rspPage.setRows(configInfoBOList);
		rspPage.setTotal(page.getTotalPages());

		return rspPage;
	}

	/**
	 * 根据配置项code查询拥有权限的员工列表
	 * @param selectUserInfoByConfigCodeReqBO
	 * @return
	 */
	@Override
	public SelectUserInfoByConfigCodeRspBO selectConfigInfoByCode(SelectUserInfoByConfigCodeReqBO selectUserInfoByConfigCodeReqBO) {
		SelectUserInfoByConfigCodeRspBO selectUserInfoByConfigCodeRspBO= new SelectUserInfoByConfigCodeRspBO();
		List<Long> orgIds =new ArrayList<>();
        try{
			ConfigInfoPO configInfoPO = configInfoMapper.selectConfigInfoByCode(selectUserInfoByConfigCodeReqBO.getConfigCode());
			// A missing item or status 0 stops the lookup. Like any exception in this try, it is
			// caught below and rethrown as a new ZTBusinessException whose message adds the
			// original one after a prefix.
			if (configInfoPO == null || configInfoPO.getStatus() == 0) {
				throw new ZTBusinessException("配置项不存在或未启用！");
			}
			// An organisation id takes priority: it is combined with the organisations
			// selectOrgByPId returns for it, and shopId is then ignored. Without it the shop ids
			// are used, and if both are absent an empty orgIds is passed on.
			if (selectUserInfoByConfigCodeReqBO.getOrgId() != null){
				List<OrganisationPO> parentOrgIdIds = organizationMapper.selectOrgByPId(selectUserInfoByConfigCodeReqBO.getOrgId());
				for (OrganisationPO parentOrgIdId : parentOrgIdIds) {
					orgIds.add(parentOrgIdId.getOrgId());
				}
				orgIds.add(selectUserInfoByConfigCodeReqBO.getOrgId());
			}else {
				if (CollectionUtils.isNotEmpty(selectUserInfoByConfigCodeReqBO.getShopId())){
					selectUserInfoByConfigCodeReqBO.getShopId().forEach( shopId-> orgIds.add(shopId));
				}
			}
			List<UserPO> userPOs = configInfoMapper.selectUserInfoByConfigId(configInfoPO.getConfigId(),orgIds);
			List<UserInfo> userInfos = new ArrayList<>();
			for (UserPO userPO : userPOs) {
				UserInfo userInfo = new UserInfo();
                // Same-named properties go from UserPO into UserInfo; a copy failure aborts the
                // whole call through the catch below.
                BeanUtils.copyProperties(userInfo,userPO);
                userInfos.add(userInfo);
			}
			selectUserInfoByConfigCodeRspBO.setUserInfo(userInfos);
        }catch (Exception e){
			throw new ZTBusinessException("系统出错！" + e.getMessage());
		}
		return selectUserInfoByConfigCodeRspBO;
	}
}
