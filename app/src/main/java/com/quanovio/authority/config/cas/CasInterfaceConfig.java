package com.quanovio.authority.config.cas;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * cas接口请求配置信息
 */
@Data
@Configuration
@ConfigurationProperties(prefix = "cas.authority")
public class CasInterfaceConfig {

    /**
     * 地址
     */
    private String addr = "http://localhost:11130"; // 权限系统地址

    /**
     * 获取 token  地址   /users/signup/token/get
     */
    private String tokenPath = "/users/signup/token/get"; // 获取token接口路径

    /**
     * 查询用户接口路径 /rest/authority/user/select
     */
    private String getUserPath = "/rest/authority/user/select"; // 权限系统查询用户接口

    /**
     * 获取用户的角色  /rest/authority/user/selectUserRoles
     */
    private String getRolesPath = "/rest/authority/user/selectUserRoles";

    /**
     * 根据父id查询 组织 /rest/authority/org/getAllOrgByParentId
     */
    private String getAllOrgByParentIdPath = "/rest/authority/org/getAllOrgByParentId";

}
