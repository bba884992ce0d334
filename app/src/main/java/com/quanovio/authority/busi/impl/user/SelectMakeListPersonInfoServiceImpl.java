/*
 * Lists the users in the organisations linked to one user's organisation. The user's detail comes
 * from SelectUserDetailService, and its org ID is sent to SelectOrgTreePathService. The
 * organisation IDs on the returned tree path, plus the user's own org, form the filter for one
 * batch user query. Each user row found is then copied field by field into a response item.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.organisation.bo.POrdIdBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;
import com.quanovio.authority.organisation.service.SelectOrgTreePathService;
import com.quanovio.authority.user.bo.SelectUserInfoBatchRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.SelectMakeListPersonInfoService;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectMakeListPersonInfoServiceImpl implements SelectMakeListPersonInfoService {

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private SelectUserDetailService selectUserDetailService;

    @Autowired
    private SelectOrgTreePathService selectOrgTreePathService;

    @Override
    public SelectUserInfoBatchRspBO selectUserDetailByOrgId(UserIdBO userIdBO) {
        if (userIdBO.getUserId() == null) {
            throw new ZTBusinessException("用户id不能为空");
        }
        // A user with no detail makes the method return null instead of a response object.
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);

        if (selectUserInfoRspBO != null) {
            //查询组织树
            POrdIdBO pOrdIdBO = new POrdIdBO();
            pOrdIdBO.setParentId(selectUserInfoRspBO.getOrgId());
            TreePathRspBOS treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
            List<Long> orgIds = new ArrayList<>();
            if (treePathRspBOS.getTreePathRspBOList() != null && treePathRspBOS.getTreePathRspBOList().size() != 0) {
                List<TreePathRspBO> treePathRspBOList = treePathRspBOS.getTreePathRspBOList();
                for (TreePathRspBO treePathRspBO : treePathRspBOList) {
                    orgIds.add(treePathRspBO.getOrganisationId());
                }
            }
            // The user's own org is added after the tree path IDs, so path orgs 10 and 11 with
            // user org 12 query [10, 11, 12], and an empty path queries only [12].
            orgIds.add(selectUserInfoRspBO.getOrgId());
            List<UserPO> userInfos;
            try {
                userInfos = userMapper.selectMakeListPersonInfoBatch(orgIds);
            } catch (Exception e) {
                // Any mapper failure is replaced by a business exception with a generic message,
                // and the original exception is not attached.
                throw new ZTBusinessException("查询用户信息失败");
            }
            List<SelectUserInfoRspBO> rows = null;
            // When no user matches, rows stays null and the success response carries null rows
            // rather than an empty list.
            if (CollectionUtils.isNotEmpty(userInfos)) {
                rows = new ArrayList<>(userInfos.size());
                for (UserPO user : userInfos) {
                    SelectUserInfoRspBO rspBO = new SelectUserInfoRspBO();
                    rspBO.setUserId(user.getUserId());
                    rspBO.setLoginName(user.getLoginName());
                    rspBO.setCellPhone(user.getCellPhone());
                    rspBO.setEmail(user.getEmail());
                    rspBO.setName(user.getName());
                    rspBO.setOrgId(user.getOrgId());
                    rspBO.setType(user.getType());
                    rspBO.setTenantId(user.getTenantId());
                    rspBO.setmOrgId(user.getmOrgId());
                    rows.add(rspBO);
                }
            }
            return new SelectUserInfoBatchRspBO("0000", "查询成功", rows);
        }
        return null;

    }
}
