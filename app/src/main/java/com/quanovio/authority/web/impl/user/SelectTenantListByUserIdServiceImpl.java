/*
 * Returns the tenants a given user may see. The user is loaded by id first, and if there is none
 * the response is returned with no tenant list set. Users whose type is one of two administrator
 * values get every tenant name from SelectTenantNameService, mapped into TenantInfoWebBO. Every
 * other user gets at most their own tenant, looked up through SelectUserTenantService by the
 * tenant id on the user record.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.organisation.bo.TenanNameRspBO;
import com.quanovio.authority.organisation.bo.TenantNameListRspBO;
import com.quanovio.authority.organisation.service.SelectTenantNameService;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.tenant.bo.SelectUserTenantReqBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.tenant.service.SelectUserTenantService;
import com.quanovio.authority.user.bo.SelectTenantListByUserIdReqBO;
import com.quanovio.authority.user.bo.SelectTenantListByUserIdRspBO;
import com.quanovio.authority.user.bo.TenantInfoWebBO;
import com.quanovio.authority.user.service.SelectTenantListByUserIdService;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(
        path = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectTenantListByUserIdService"
)
public class SelectTenantListByUserIdServiceImpl implements SelectTenantListByUserIdService {

    private static final Logger log = LoggerFactory.getLogger(SelectTenantListByUserIdServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private SelectTenantNameService selectTenantNameService;

    @Autowired
    private SelectUserTenantService selectUserTenantService;

    @PostMapping(path = "selectTenants")
    @Override
    public SelectTenantListByUserIdRspBO selectTenants(@RequestBody SelectTenantListByUserIdReqBO tenantListByUserIdReqBO) {
        UserPO userPO = userMapper.selectUserInfo(tenantListByUserIdReqBO.getUserId());

        SelectTenantListByUserIdRspBO rspBO = new SelectTenantListByUserIdRspBO();
        // A missing user is not treated as an error. The response goes back with its tenant list
        // never set, which is the same shape as for a user who has no tenant.
        if (userPO != null) {
            //判断用户是否为系统管理员
            //如果是则查询所有租户名
            if ("auth:system:manage".equals(userPO.getType()) || "auth:overall:manage".equals(userPO.getType())) {
                // This branch is reached for either administrator type. Because each equals call
                // starts from the constant, a null user type does not throw; it falls through to
                // the single-tenant branch instead.
                TenantNameListRspBO tenantNameListRspBO = selectTenantNameService.selectTenanNameService();
                List<TenanNameRspBO> tenanNameRspBOList = tenantNameListRspBO.getTenanNameRspBOList();
                // If the tenant-name list is null or empty, the response field is left unset
                // rather than set to an empty list, so callers must handle null and empty the same
                // way.
                if (tenanNameRspBOList != null && tenanNameRspBOList.size() > 0) {
                    List<TenantInfoWebBO> tenantInfoWebBOS = BeanMapper.mapList(tenanNameRspBOList, TenantInfoWebBO.class);
                    rspBO.setTenantInfoWebBOS(tenantInfoWebBOS);
                }
            } else {
                //如果不是则根据租户ID查询租户名
                if (userPO.getTenantId() == null) {
                    // With no tenant id there is nothing to look up, so this user gets the same
                    // empty response as an unknown user.
                    return rspBO;
                }
                SelectUserTenantReqBO selectUserTenantReqBO = new SelectUserTenantReqBO();
                selectUserTenantReqBO.setTenantId(userPO.getTenantId());
                TenantRspBO tenantRspBO = selectUserTenantService.selectUserTenant(selectUserTenantReqBO);

                // If the tenant lookup finds nothing, the response again has no list. Otherwise it
                // holds a list with one element, built from the mapped tenant.
                if (tenantRspBO != null) {
                    TenantInfoWebBO tenantInfoWebBO = BeanMapper.map(tenantRspBO, TenantInfoWebBO.class);
                    List<TenantInfoWebBO> tenantInfoWebBOS = new LinkedList<>();
                    tenantInfoWebBOS.add(tenantInfoWebBO);
                    rspBO.setTenantInfoWebBOS(tenantInfoWebBOS);
                }
            }
        }
        return rspBO;
    }
}
