/*
 * Serves a POST endpoint that takes an OrganisationBO carrying a parentId and returns the matching
 * organisations from OrganizationMapper.selectOrgByPId as OrganisationBO objects. The request is
 * checked first, then the mapper rows are logged, converted by convert, logged again and returned.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.QueryOrgTreePathByParentIdService;
import com.quanovio.authority.po.OrganisationPO;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.ibatis.builder.BuilderException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据ParentId查询树路径
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.QueryOrgTreePathByParentIdService")
public class QueryOrgTreePathByParentIdServiceImpl implements QueryOrgTreePathByParentIdService {


	private static final Logger log = LoggerFactory.getLogger(QueryOrgTreePathByParentIdServiceImpl.class);

	private static final Logger logger = LoggerFactory.getLogger(QueryOrgTreePathByParentIdServiceImpl.class);

	@Autowired
	private OrganizationMapper organizationMapper;

	/**
	 * 根据parentId查询下级机构
	 *
	 * @param organisationBO
	 */
	@PostMapping("queryOrgTreePathByParentId")
	public List<OrganisationBO> queryOrgTreePathByParentId(@RequestBody OrganisationBO organisationBO) {
		// A missing body or a missing parentId is rejected with a BuilderException before any
		// query runs, so the mapper is only reached with a non-null parentId.
		if (organisationBO == null || organisationBO.getParentId() == null) {
			throw new BuilderException("入参不能为空");
		}
		// The whole request object goes to the mapper as its parameter, not just the parentId.
		List<OrganisationPO> organisationPO = organizationMapper.selectOrgByPId(organisationBO);
		logger.debug("organisationPO={}", organisationPO);
		List<OrganisationBO> organisationBOList = convert(organisationPO);
		logger.debug("[返回数据],organisationBOList={}", organisationBOList);
		return organisationBOList;
	}

	/**
	 * PO 转 BO
	 *
	 * @param organisationPOList
	 * @return
	 */
	private List<OrganisationBO> convert(List<OrganisationPO> organisationPOList) {
		// Each PO becomes a new BO with same-named properties copied; orgId is set by hand as
		// organisationId because the names differ. A null element still yields an empty BO, so the
		// output keeps the input's size and order.
		return organisationPOList.stream().map(e -> {
			OrganisationBO organisationBO = new OrganisationBO();
			if (e != null) {
				BeanUtils.copyProperties(e, organisationBO);
				organisationBO.setOrganisationId(e.getOrgId());
			}
			return organisationBO;
		}).collect(Collectors.toList());
	}
}
