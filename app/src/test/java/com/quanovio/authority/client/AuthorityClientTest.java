/*
 * Each test builds a small context with ApplicationContextRunner from the client configuration
 * classes and points it at the service started on the random port. The filter helper sends a mock
 * request through a client filter and records which user id UserHolder held when the chain was
 * reached, so null means the filter stopped the request. Tokens come from SignIn, and signedIn
 * starts a token's session by posting to /login/updateLoginExpTime, which the JWT filter's timeout
 * check depends on.
 */
package com.quanovio.authority.client;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.MACSigner;
import com.quanovio.authority.SignIn;
import com.quanovio.authority.config.cas.CasInterfaceConfig;
import com.quanovio.authority.config.jwt.JwtConfig;
import com.quanovio.authority.config.jwt.JwtInterfaceConfig;
import com.quanovio.authority.config.jwt.JwtTokenHolder;
import com.quanovio.authority.config.none.NoneConfig;
import com.quanovio.authority.config.none.NoneInterfaceConfig;
import com.quanovio.authority.config.service.ServiceConfig;
import com.quanovio.authority.holder.UserHolder;
import com.quanovio.authority.model.AuthorityOrgBO;
import com.quanovio.authority.model.AuthorityUserRolesBO;
import com.quanovio.authority.service.AuthorityService;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import javax.servlet.Filter;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.context.ConfigurationPropertiesAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * The client part that applications include (auth.type jwt, cas, none), as ServiceConfig and JwtConfig
 * create it, asking the started service over HTTP.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
class AuthorityClientTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @LocalServerPort
    private int port;

    /**
     * The client properties are built from this address, so the clients under test call the
     * running service over real HTTP.
     */
    private String address() {
        return "http://localhost:" + port;
    }

    /** What the login page does after signing in: the token's session starts. */
    private String signedIn(String token) {
        // Without this post the JWT filter answers a genuine token with the login-timeout message,
        // as the notSignedIn case shows; the token is returned so the call can be nested inside
        // filter(...).
        rest.postForObject("/login/updateLoginExpTime", Collections.singletonMap("token", token), String.class);
        return token;
    }

    private MockHttpServletResponse filter(Filter filter, String token, boolean ajax, String uri, AtomicReference<String> user)
            throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", uri);
        if (token != null) {
            request.addHeader("auth-token", token);
        }
        if (ajax) {
            request.addHeader("x-requested-with", "XMLHttpRequest");
        }
        MockHttpServletResponse response = new MockHttpServletResponse();
        // Resetting to null before each call keeps the id from an earlier call from making a
        // stopped request look as if it passed.
        user.set(null);
        // The chain lambda runs only if the filter passes the request on, and it records
        // UserHolder's id at that moment.
        filter.doFilter(request, response, (req, rsp) -> user.set(UserHolder.getUserId()));
        return response;
    }

    @Test
    void theJwtFilterPassesASignedInTokenAndTurnsAwayTheOthers() {
        // The secret stored for the authority application is given to the filter, so it can check
        // tokens the running service signed for that application.
        String secret = jdbc.queryForObject("SELECT secret_key FROM auth_application WHERE application_code = ?",
                String.class, SignIn.APP_CODE);
        // staticResources lists semicolon-separated paths, with * wildcards, that the filter lets
        // through without a token; /403.html is also where a non-ajax request without a token is
        // redirected, and the two URLs point the timeout check at the running service.
        new ApplicationContextRunner().withUserConfiguration(JwtConfig.class)
                .withPropertyValues("auth.type=jwt", "cms.jwt.secret=" + secret, "cms.jwt.staticResources=/403.html;/open/*",
                        "cms.jwt.overTimeUrl=" + address() + "/login/getLoginExpTime",
                        "cms.jwt.updateOverTimeUrl=" + address() + "/login/updateLoginExpTime")
                .run(context -> {
                    Filter filter = context.getBean(FilterRegistrationBean.class).getFilter();
                    AtomicReference<String> user = new AtomicReference<>();
                    String token = SignIn.token(rest, SignIn.ADMIN, SignIn.ADMIN_PASSWORD);

                    assertThat(filter(filter, signedIn(token), true, "/x", user).getStatus()).isEqualTo(200);
                    // The seeded administrator's id is "1", and it is what the filter puts into
                    // UserHolder for its token.
                    assertThat(user).hasValue("1");

                    // An ajax request without a token gets 401 and the invalid-login message in
                    // the body, while the same request without the ajax header is redirected to
                    // /403.html instead.
                    MockHttpServletResponse missing = filter(filter, null, true, "/x", user);
                    assertThat(missing.getStatus()).isEqualTo(401);
                    assertThat(user).hasValue(null);
                    assertThat(missing.getContentAsString()).contains("登录信息无效");
                    assertThat(filter(filter, null, false, "/x", user).getRedirectedUrl()).isEqualTo("/403.html");

                    // The forged token is signed with a different HS256 key, a string of at least
                    // 32 bytes as MACSigner requires, and its session is even started, so only the
                    // signature check can refuse it.
                    JWSObject forged = new JWSObject(new JWSHeader(JWSAlgorithm.HS256), new Payload("{\"userId\":1}"));
                    forged.sign(new MACSigner("another secret of thirty-two bytes"));
                    assertThat(filter(filter, signedIn(forged.serialize()), true, "/x", user).getContentAsString())
                            .contains("登录信息无效");
                    assertThat(user).hasValue(null);

                    // A fresh, genuinely signed token whose session was never started is refused
                    // for timeout, which tells the session check apart from the signature check.
                    String notSignedIn = SignIn.token(rest, SignIn.ADMIN, SignIn.ADMIN_PASSWORD);
                    assertThat(filter(filter, notSignedIn, true, "/x", user).getContentAsString()).contains("登录超时");

                    assertThat(filter(filter, null, true, "/open/page", user).getStatus()).isEqualTo(200);
                    assertThat(user.get()).isNotNull();
                });
    }

    /**
     * One runner serves all three auth types: every client configuration class is registered and
     * only auth.type differs between runs; cas and jwt get the running service's address, and none
     * gets a fixed user id, login name and org id.
     */
    private ApplicationContextRunner client(String type) {
        return new ApplicationContextRunner()
                .withConfiguration(AutoConfigurations.of(ConfigurationPropertiesAutoConfiguration.class))
                .withUserConfiguration(ServiceConfig.class, CasInterfaceConfig.class, JwtInterfaceConfig.class,
                        NoneInterfaceConfig.class, NoneConfig.class)
                .withPropertyValues("auth.type=" + type, "cas.authority.addr=" + address(), "jwt.authority.addr=" + address(),
                        "none.authority.userId=1", "none.authority.loginName=admin", "none.authority.orgId=1");
    }

    @Test
    void theCasAndJwtServicesAnswerFromTheService() {
        // INSERT IGNORE lets the fixture org survive reruns without a duplicate-key failure; org
        // 21001 sits under parent 1 so the org query below can find it.
        jdbc.update("INSERT IGNORE INTO auth_organisation (org_id, title, parent_id, deep, org_tree_path, tenant_id, status, isvirtual) "
                + "VALUES (21001, '客户端测试部门', 1, 2, '1-21001-', 1, 0, 0)");
        // Both holders are set on the test thread before the loop, and ApplicationContextRunner
        // runs its callbacks on that same thread, so both runs see the administrator's id and
        // token.
        UserHolder.setUserId("1");
        JwtTokenHolder.setToken(SignIn.token(rest, SignIn.ADMIN, SignIn.ADMIN_PASSWORD));
        for (String type : new String[] {"cas", "jwt"}) {
            client(type).run(context -> {
                AuthorityService service = context.getBean(AuthorityService.class);

                // The cas and jwt clients must give the same answers: a token, the administrator's
                // login name, org 1, tenant 1 named "平台", role 1 with auth:system:manage, and the
                // fixture org among the orgs returned for a null parent.
                assertThat(service.getToken("1")).isNotBlank();
                assertThat(service.getUserInfoByUserId("1")).extracting("loginName", "orgId", "tenantId", "tenantName")
                        .containsExactly("admin", "1", "1", "平台");
                AuthorityUserRolesBO roles = service.getUserRolesByUserId("1");
                assertThat(roles.getUserRoles()).extracting("roleId", "authIdentity").contains(
                        tuple("1", "auth:system:manage"));
                assertThat(service.getAllOrgByParentId(null)).extracting(AuthorityOrgBO::getOrgId, AuthorityOrgBO::getOrgTitle)
                        .contains(tuple("21001", "客户端测试部门"));
            });
        }
    }

    @Test
    void theNoneServiceAndFilterAnswerFromTheSettings() {
        client("none").run(context -> {
            AuthorityService service = context.getBean(AuthorityService.class);
            AtomicReference<String> user = new AtomicReference<>();
            // Clearing UserHolder first means the "1" seen after filtering can only come from the
            // none filter's settings, not from an earlier test on this thread.
            UserHolder.setUserId(null);
            filter(context.getBean(FilterRegistrationBean.class).getFilter(), null, false, "/x", user);
            assertThat(user).hasValue("1");

            // The none service answers from its settings: no token, the configured login name and
            // org for user 1, a fixed name for any other id, no roles, and a fixed list of five
            // org ids under parent 1.
            assertThat(service.getToken("1")).isNull();
            assertThat(service.getUserInfoByUserId("1")).extracting("loginName", "orgId").containsExactly("admin", "1");
            assertThat(service.getUserInfoByUserId("2").getName()).isEqualTo("模拟用户");
            assertThat(service.getUserRolesByUserId("1").getUserRoles()).isEmpty();
            assertThat(service.getAllOrgByParentId("1")).extracting(AuthorityOrgBO::getOrgId).containsExactly("10", "11", "12", "13", "14");
        });
    }
}
