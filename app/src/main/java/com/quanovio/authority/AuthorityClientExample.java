package com.quanovio.authority;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.config.cas.CasInterfaceConfig;
import com.quanovio.authority.config.jwt.JwtInterfaceConfig;
import com.quanovio.authority.config.jwt.JwtTokenHolder;
import com.quanovio.authority.config.none.NoneInterfaceConfig;
import com.quanovio.authority.config.service.ServiceConfig;
import com.quanovio.authority.constant.AuthTypeConstant;
import com.quanovio.authority.holder.UserHolder;
import com.quanovio.authority.service.AuthorityService;
import com.quanovio.authority.util.HttpUtil;

import java.util.Arrays;
import java.util.Collections;

import org.springframework.boot.Banner;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.context.ConfigurationPropertiesAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Example of a client application: creates the AuthorityService that ServiceConfig creates for an
 * auth.type and prints the answers of its four calls. Arguments: the type (jwt, cas or none), the
 * address of the authority service, a user id and an organisation id; further --key=value settings
 * (none.authority.* for none) are handed on.
 */
public class AuthorityClientExample {

    public static void main(String[] args) throws Exception {
        String type = args[0];
        String addr = args[1];
        String userId = args[2];
        ConfigurableApplicationContext context = new SpringApplicationBuilder(ServiceConfig.class, CasInterfaceConfig.class,
                JwtInterfaceConfig.class, NoneInterfaceConfig.class, ConfigurationPropertiesAutoConfiguration.class)
                .web(WebApplicationType.NONE).bannerMode(Banner.Mode.OFF).logStartupInfo(false)
                .properties("auth.type=" + type, "cas.authority.addr=" + addr, "jwt.authority.addr=" + addr)
                .run(Arrays.copyOfRange(args, 4, args.length));
        // What the filters set for a signed-in request: its user, and with jwt its token.
        UserHolder.setUserId(userId);
        if (AuthTypeConstant.JWT.equals(type)) {
            JwtTokenHolder.setToken(HttpUtil.doPost(addr + "/users/signup/token/get",
                    (status, body) -> JSON.parseObject(body).getJSONObject("data").getString("token"),
                    Collections.singletonMap("userId", userId)));
        }
        AuthorityService authorityService = context.getBean(AuthorityService.class);
        System.out.println("token: " + authorityService.getToken(userId));
        System.out.println("user: " + JSON.toJSONString(authorityService.getUserInfoByUserId(userId)));
        System.out.println("roles: " + JSON.toJSONString(authorityService.getUserRolesByUserId(userId)));
        System.out.println("organisations under " + args[3] + ": " + JSON.toJSONString(authorityService.getAllOrgByParentId(args[3])));
        context.close();
    }
}
