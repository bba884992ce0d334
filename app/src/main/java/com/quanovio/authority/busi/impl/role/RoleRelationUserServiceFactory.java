package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.role.bo.RoleUserInfoReqBO;
import com.quanovio.authority.role.service.RoleRelationUserFactory;
import com.quanovio.authority.role.service.SelectUserByRoleService;
import com.quanovio.authority.user.bo.LoginNameBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.service.SelectUserNameServer;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleRelationUserServiceFactory implements RoleRelationUserFactory {
    private static final Logger logger = LoggerFactory.getLogger(RoleRelationUserServiceFactory.class);

    @Autowired
    private SelectUserNameServer selectUserNameServer;
    @Resource(name = "selectCountryUserByRoleService")
    private SelectCountryUserByRoleServiceImpl selectCountryUserByRoleService;
    @Resource(name = "selectProvinceUserByRoleService")
    private SelectProvinceUserByRoleServiceImpl selectProvinceUserByRoleService;

    /**
     * Looks up the login user by the request's login name and picks the user-query strategy from
     * that user's type and level.
     */
    @Override
    public SelectUserByRoleService create(RoleUserInfoReqBO reqBO) {
        LoginNameBO loginNameBO = new LoginNameBO();
        loginNameBO.setLoginName(reqBO.getmLoginName());
        SelectUserByLoginNameRspBO userInfo = selectUserNameServer.selectUserInfoByLoginName(loginNameBO);
        return doCreate(userInfo);
    }

    /**
     * No user for the login name gives null. The type is
     * matched by substring, so a type that lists several markers still matches. Only an admin with
     * user level "1" gets the country-wide query. Every other user gets the province query,
     * including other admins and users with a null type.
     */
    private SelectUserByRoleService doCreate(SelectUserByLoginNameRspBO userInfo) {
        //获取当前登录人按级别控制
        String type = null == userInfo ? null : userInfo.getType();
        logger.info("roletype= {}",type);
        boolean sysAdmin = type != null && type.contains("auth:system:manage");
        boolean overAllAdmin = type != null && type.contains("auth:overall:manage");
        boolean tenAdmin = type != null && type.contains("auth:tenant:manage");
        boolean orgAdmin = type != null && type.contains("auth:org:manage");
        if (null != userInfo) {
            if(sysAdmin || overAllAdmin || tenAdmin || orgAdmin){
                //管理员，判断是否为全国用户
                if("1".equals(userInfo.getUserLevel())){
                    return selectCountryUserByRoleService;
                }
            }
            //如果都不是，则按省展示
            return selectProvinceUserByRoleService;
        }
        return null;
    }

}
