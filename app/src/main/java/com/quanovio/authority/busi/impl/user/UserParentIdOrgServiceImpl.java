/*
 * Fetches the organisations that selectUserParentIdOrg returns for a given org id, maps each to a
 * response object with BeanMapper, and returns them wrapped in a list holder. No transaction is
 * declared, and nothing is written or kept between calls.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.user.bo.UserParentIdOrgListRspBO;
import com.quanovio.authority.user.bo.UserParentIdOrgReqBO;
import com.quanovio.authority.user.bo.UserParentIdOrgRspBO;
import com.quanovio.authority.user.service.UserParentIdOrgService;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.UserParentIdOrgService")
public class UserParentIdOrgServiceImpl implements UserParentIdOrgService{
    private static final Logger log = LoggerFactory.getLogger(UserParentIdOrgServiceImpl.class);

    @Autowired
	private OrganizationMapper organizationMapper;

    /**
    * @Description 根据机构id查询机构信息
    * @return com.quanovio.authority.user.bo.UserParentIdOrgListRspBO
    **/
    @PostMapping("selectUserParentIdOrg")
    public UserParentIdOrgListRspBO selectUserParentIdOrg(@RequestBody UserParentIdOrgReqBO userParentIdOrgReqBO) {
		// Which organisations come back, and in what order, is decided by the mapper query for the
		// given org id.
		List<OrganisationPO> organisationPOS = organizationMapper.selectUserParentIdOrg(userParentIdOrgReqBO.getOrgId());
		// The stream keeps the mapper's order and maps each row on its own, so an empty query
		// result gives an empty response list.
		List<UserParentIdOrgRspBO> orgRspBOS = organisationPOS.stream().map(organisationPO -> BeanMapper.map(organisationPO, UserParentIdOrgRspBO.class)).collect(Collectors.toList());
		UserParentIdOrgListRspBO userParentIdOrgListRspBO = new UserParentIdOrgListRspBO();
		// The list is returned inside the holder object rather than bare.
		userParentIdOrgListRspBO.setRsp(orgRspBOS);
		return userParentIdOrgListRspBO;
    }
}
