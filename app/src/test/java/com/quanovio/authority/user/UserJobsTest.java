/*
 * Integration tests for the user endpoints of the authority service, run against a booted
 * application on a random port and a live database. A @BeforeEach step signs in to get a token and
 * deletes the rows earlier runs left, mostly by the reserved id range 14000 to 14999 and by the
 * login prefix u14-. Each test then calls endpoints through the form helper post or the JSON
 * helper json, which both send that token. The test checks the reply with ok or by the message it
 * carries, and checks the stored result by reading tables directly through jdbc. Some tests also
 * read the mail log file or build AES-encrypted passwords with aes.
 */
package com.quanovio.authority.user;

import static org.assertj.core.api.Assertions.assertThat;

import com.quanovio.authority.SignIn;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * RANDOM_PORT lets the TestRestTemplate resolve relative paths such as /user/add/commit against
 * the running server. The protal.domain property is the redirect target that
 * bindsADingTalkAccountOnce expects in its Location header.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
@SuppressWarnings({"unchecked", "rawtypes"})
class UserJobsTest {

    // File that lastMailTo reads in full; it must exist and hold the mail before a test reads it.
    private static final String MAIL_LOG = "/tmp/authority-mail.log";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    // Set again before every test and sent as the auth-token header by post, json, jsonHeaders and
    // the DingTalk calls, so no helper may run before cleanUp.
    private String token;

    @BeforeEach
    void cleanUp() {
        // The token is taken before the deletes so that each test's requests carry a fresh
        // sign-in.
        token = SignIn.token(rest, SignIn.ADMIN, SignIn.ADMIN_PASSWORD);
        // Catches users outside the reserved range, such as those created by registration with
        // server-chosen ids, by their u14- login or by the 1390014 phone prefix that addUser and
        // the registration tests use.
        String mine = "SELECT user_id FROM auth_user WHERE login_name LIKE 'u14-%' OR cell_phone LIKE '1390014%'";
        // Child tables are cleared before auth_user so no row is left pointing at a deleted user.
        for (String table : new String[] {"auth_auth_distribute", "auth_user_default_app", "auth_ext_sys_user", "auth_auth_station_roles"}) {
            // Wrapping the subquery in the derived table m lets MySQL run it; the same form is
            // required at the auth_user delete below, which reads the table it deletes from.
            jdbc.update("DELETE FROM " + table + " WHERE user_id BETWEEN 14000 AND 14999 OR user_id IN (SELECT * FROM (" + mine + ") m)");
        }
        // Removes outside accounts bound to users outside the range, such as the DingTalk account
        // that bindsADingTalkAccountOnce binds to user 1.
        jdbc.update("DELETE FROM auth_ext_sys_user WHERE ext_user_id LIKE 'u14-%'");
        jdbc.update("DELETE FROM auth_user WHERE user_id BETWEEN 14000 AND 14999 OR user_id IN (SELECT * FROM (" + mine + ") m)");
        jdbc.update("DELETE FROM auth_role WHERE role_id BETWEEN 14000 AND 14999");
        jdbc.update("DELETE FROM auth_station WHERE station_id BETWEEN 14000 AND 14999");
        // Must run before the auth_sys_user delete, because its subquery finds the users by login
        // names that the next statement removes.
        jdbc.update("DELETE FROM auth_user_role WHERE user_id IN (SELECT user_id FROM auth_sys_user WHERE login_name LIKE 'u14-%')");
        jdbc.update("DELETE FROM auth_sys_user WHERE login_name LIKE 'u14-%' OR user_id BETWEEN 14000 AND 14999");
        jdbc.update("DELETE FROM auth_dict_role WHERE id BETWEEN 14000 AND 14999");
    }

    // Builds a form body from alternating key and value arguments; an odd count throws
    // ArrayIndexOutOfBoundsException on the last key. A repeated key is added twice rather than
    // replaced.
    private Map<String, Object> post(String path, String... pairs) {
        MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.set("auth-token", token);
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        return rest.postForObject(path, new HttpEntity<>(form, headers), Map.class);
    }

    // The body, usually a map or list, is serialised as JSON by the template's message converters;
    // the reply is read as a Map whatever its shape.
    private Map<String, Object> json(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("auth-token", token);
        headers.setContentType(MediaType.APPLICATION_JSON);
        return rest.postForObject(path, new HttpEntity<>(body, headers), Map.class);
    }

    // Asserts the reply code is the string "0" and returns its data entry cast to whatever the
    // caller assigns it to; a mismatched type surfaces as a ClassCastException at the caller.
    private <T> T ok(Map<String, Object> answer) {
        assertThat(answer).containsEntry("code", "0");
        return (T) answer.get("data");
    }

    // Creates a user through /user/add/commit and returns its new id. Pairs in more override base
    // values of the same key, as in stopsAnOrganisationManagerReopensAndDeletes passing type
    // auth:org:manage.
    private long addUser(String login, String... more) {
        Map<String, String> form = new java.util.LinkedHashMap<>();
        // The phone is derived from the login so each test's user gets its own number. For
        // example, a hashCode remainder of -4321 gives abs 4321 and the phone 13900144321. The
        // remainder lies strictly between -10000 and 10000, so Math.abs cannot overflow, and the
        // number keeps the 1390014 prefix that cleanUp matches.
        String[] base = {"loginNameReq", login, "nameReq", login, "cellPhoneReq", "1390014" + Math.abs(login.hashCode() % 10000),
            "emailReq", login + "@example.com", "type", "auth:default:manage", "orgIdReq", "1", "tenantIdReq", "1", "source", "0"};
        // The LinkedHashMap keeps base's key order while a later put from more replaces the
        // earlier value, so each key is sent once.
        for (String[] pairs : new String[][] {base, more}) {
            for (int i = 0; i < pairs.length; i += 2) {
                form.put(pairs[i], pairs[i + 1]);
            }
        }
        List<String> all = new java.util.ArrayList<>();
        form.forEach((k, v) -> {
            all.add(k);
            all.add(v);
        });
        // The data entry is the new user id; it is read through Number because the JSON number may
        // arrive as Integer or Long.
        return ((Number) ok(post("/user/add/commit", all.toArray(new String[0])))).longValue();
    }

    private Map<String, Object> row(long userId) {
        // Reads the stored user row with column names as keys; queryForMap throws if no row
        // exists, so asserting on a deleted user needs a COUNT query instead, as the delete tests
        // do.
        return jdbc.queryForMap("SELECT * FROM auth_user WHERE user_id = ?", userId);
    }

    // Encrypts a password the way the password endpoints expect it: AES in ECB mode with PKCS5
    // padding under the fixed 16-byte key, then Base64. The sign-in calls take the plain text
    // instead.
    private static String aes(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("1234567890123456".getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** The text of the last mail that the SMTP stand-in received for the address. */
    private static String lastMailTo(String address) throws Exception {
        // The whole log is read on each call; lastIndexOf then picks the most recent mail to the
        // address, so earlier runs' mails do not interfere.
        String log = new String(Files.readAllBytes(Paths.get(MAIL_LOG)), StandardCharsets.UTF_8);
        int at = log.lastIndexOf("To: " + address);
        assertThat(at).as("a mail to " + address).isNotNegative();
        // The body runs from the first blank line after the To header up to the end marker; if
        // either is missing after that header, substring throws.
        String body = log.substring(log.indexOf("\n\n", at) + 2, log.indexOf("------------ END MESSAGE", at));
        // The MIME decoder tolerates the line breaks in the Base64 body, and trim drops the
        // trailing newline before the marker.
        return new String(Base64.getMimeDecoder().decode(body.trim()), StandardCharsets.UTF_8);
    }

    @Test
    void addsAUserThatTheSearchAndTheDetailsShow() {
        long id = addUser("u14-add");

        Map<String, Object> page = post("/user/search", "loginName", "u14-add", "pageNo", "1", "pageSize", "10");
        List<Map<String, Object>> rows = (List<Map<String, Object>>) page.get("rows");
        assertThat(rows).hasSize(1);
        // The cell phone is compared with the stored value because addUser derives it from the
        // login's hash rather than fixing it.
        assertThat(rows.get(0)).containsEntry("userIdStr", String.valueOf(id)).containsEntry("title", "平台")
                .containsEntry("roleIdList", java.util.Collections.singletonList("4")).containsEntry("loginName", "u14-add")
                .containsEntry("email", "u14-add@example.com").containsEntry("type", "auth:default:manage").containsEntry("status", 0)
                .containsEntry("source", 0).containsEntry("cellPhone", row(id).get("cell_phone"));
        assertThat(rows.get(0).get("createTime")).isNotNull();
        Map<String, Object> twoAPage = post("/user/search", "pageNo", "1", "pageSize", "2");
        // Total is the page count for pageSize 2; for example, recordsTotal 5 gives (5 + 1) / 2 =
        // 3 pages.
        assertThat(twoAPage.get("total")).isEqualTo((((Number) twoAPage.get("recordsTotal")).intValue() + 1) / 2);
        Map<String, Object> detail = ok(post("/user/select", "userId", String.valueOf(id)));
        assertThat(detail).containsEntry("loginName", "u14-add").containsEntry("type", "auth:default:manage")
                .containsEntry("tenantName", "平台");
        // Result true here and false in refusesATakenLoginNameOrMailAddress for a name never
        // stored show this endpoint reports whether the login name is already taken.
        assertThat((Map) ok(post("/user/add/commit/select", "loginName", "u14-add"))).containsEntry("result", true);
        // No passwordReq was sent when adding, and this password signs in, so it is the one the
        // server gave the new user.
        assertThat((Map) ok(post("/user/checkLoginName", "username", "u14-add", "password", "1qaz@WSX"))).containsEntry("userId", id);
        // A wrong password still answers with code 0, but with no data.
        assertThat((Object) ok(post("/user/checkLoginName", "username", "u14-add", "password", "wrong"))).isNull();
    }

    @Test
    void keepsAChineseNameSentAsJson() {
        // The caller chooses user id 14009 here; it sits inside the range cleanUp clears, so
        // reruns do not collide.
        ok(json("/udp/user/addPortalUser", com.google.common.collect.ImmutableMap.of("userIdReq", 14009, "loginNameReq", "u14-json",
                "name", "张十四", "passwordReq", "Portal@14pw")));
        assertThat(row(14009)).containsEntry("name", "张十四");
    }

    @Test
    void refusesATakenLoginNameOrMailAddress() {
        addUser("u14-taken");

        // No email is sent, so only the login name can clash.
        assertThat(post("/user/add/commit", "loginNameReq", "u14-taken", "cellPhoneReq", "13900149999", "type",
                "auth:default:manage", "source", "0")).containsEntry("code", "1").containsEntry("message", "该用户名已被占用");
        // A new login with the first user's email isolates the email check; because this request
        // fails, u14-other is never stored.
        assertThat(post("/user/add/commit", "loginNameReq", "u14-other", "cellPhoneReq", "13900149998", "emailReq",
                "u14-taken@example.com", "type", "auth:default:manage", "source", "0")).containsEntry("message", "该邮箱已被占用");
        assertThat((Map) ok(post("/user/add/commit/select", "loginName", "u14-other"))).containsEntry("result", false);
    }

    @Test
    void editsAUserAndGrantsTheRoleOfItsNewType() {
        long id = addUser("u14-edit");

        // Changing the type to auth:org:manage is what replaces the role asserted at the end.
        ok(post("/user/commit", "userIdReq", String.valueOf(id), "name", "edited", "cellPhoneReq", "13900140001",
                "emailReq", "u14-edit@example.com", "type", "auth:org:manage", "tenantIdReq", "1", "orgIdReq", "1"));

        assertThat(row(id)).containsEntry("name", "edited").containsEntry("cell_phone", "13900140001")
                .containsEntry("type", "auth:org:manage");
        // Name is left out, and the next assertion shows the earlier name is kept while the email
        // changes.
        ok(post("/user/commit", "userIdReq", String.valueOf(id), "cellPhoneReq", "13900140001", "emailReq", "u14-edit2@example.com",
                "type", "auth:org:manage"));
        assertThat(row(id)).containsEntry("name", "edited").containsEntry("email", "u14-edit2@example.com").containsEntry("update_user_id", 1L);
        Map<String, Object> roles = post("/user/selectUserRoles", "userId", String.valueOf(id));
        // Only role 5 remains, so the role 4 granted for the old type was withdrawn, not kept
        // beside the new one.
        assertThat((List<Map>) roles.get("userRoles")).extracting(r -> r.get("roleId")).containsExactly(5);
    }

    @Test
    void stopsAnOrganisationManagerReopensAndDeletes() {
        long id = addUser("u14-stop", "type", "auth:org:manage");
        String user = String.valueOf(id);

        // userIdWeb names the user to act on; without it the request is refused and, as the next
        // line checks, nothing changes.
        assertThat(post("/user/stop", "userId", user)).containsEntry("message", "用户id不能为空");
        assertThat(row(id)).containsEntry("status", 0);
        ok(post("/user/stop", "userId", "1", "userIdWeb", user));
        // Stopping also resets the type to auth:default:manage and, as checked next, removes every
        // role grant.
        assertThat(row(id)).containsEntry("status", 1).containsEntry("type", "auth:default:manage");
        assertThat(jdbc.queryForList("SELECT role_id FROM auth_auth_distribute WHERE user_id = ?", Long.class, id)).isEmpty();

        // An expiry date in the past must block reopening; clearing it afterwards lets the JSON
        // reopen succeed.
        jdbc.update("UPDATE auth_user SET exp_date = '2000-01-01' WHERE user_id = ?", id);
        assertThat(post("/user/reopen", "userId", "1", "userIdWeb", user)).containsEntry("message", "该用户已过失效日期，如需开启请先更改失效日期!");
        jdbc.update("UPDATE auth_user SET exp_date = NULL WHERE user_id = ?", id);
        // The JSON variant takes the target as userIdStr where the form endpoints use userIdWeb.
        ok(json("/udp/user/reopen", com.google.common.collect.ImmutableMap.of("userId", 1, "userIdStr", user)));
        assertThat(row(id)).containsEntry("status", 0);

        ok(post("/user/delete", "userId", "1", "userIdWeb", user));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_user WHERE user_id = ?", Integer.class, id)).isZero();
    }


    @Test
    void mailsTheNewPasswordOfAResetAndItSignsIn() throws Exception {
        long id = addUser("u14-reset");

        ok(post("/user/reset", "userIds", String.valueOf(id)));

        // The reset stores the new password in initial_password, so the test can compare the mail
        // with it and sign in with it.
        String password = (String) row(id).get("initial_password");
        assertThat(lastMailTo("u14-reset@example.com")).contains("u14-reset").contains(password);
        assertThat(SignIn.token(rest, "u14-reset", password)).isNotNull();
    }

    @Test
    void changesThePasswordAgainstTheOldOne() throws Exception {
        // passCreate 2 makes the server take the given encrypted password instead of creating one.
        long id = addUser("u14-pwd", "passCreate", "2", "passwordReq", aes("First@14pw"));
        String user = String.valueOf(id);

        // A wrong old password is refused before anything changes, so First@14pw still works on
        // the next call.
        assertThat(post("/user/changeUserPwd", "userId", user, "oldPassword", aes("Wrong@14pw"), "newPassword",
                aes("Second@14pw"))).containsEntry("message", "原密码填写错误！");
        ok(post("/user/changeUserPwd", "userId", user, "oldPassword", aes("First@14pw"), "newPassword", aes("Second@14pw")));
        assertThat(SignIn.token(rest, "u14-pwd", "Second@14pw")).isNotNull();

        // The current password is refused as a new one.
        assertThat(post("/user/updatePassword", "userIdReq", user, "passwordReq", aes("Second@14pw")))
                .containsEntry("message", "新密码与原密码不可相同！");
        ok(post("/user/updatePassword", "userIdReq", user, "passwordReq", aes("Third@14pw")));
        assertThat(SignIn.token(rest, "u14-pwd", "Third@14pw")).isNotNull();
        // Second@14pw is no longer current but was the one before, and is still refused.
        assertThat(post("/user/updatePassword", "userIdReq", user, "passwordReq", aes("Second@14pw")))
                .containsEntry("message", "新密码与上一次密码不可相同！");
        // A password changed just now is not asking to be changed.
        assertThat((Map) ok(post("/user/changeInvalidPwd", "userId", user))).containsEntry("change", false);
    }

    @Test
    void asksForANewPasswordOnlyOnceItHasExpired() {
        // With no userId there is nothing to check, and the answer is no change.
        assertThat((Map) ok(post("/user/changeInvalidPwd"))).containsEntry("change", false);
        // Id 16500 lies outside the range cleanUp clears, so the test deletes the row itself.
        // REPLACE INTO lets a rerun succeed even if a failed run left the row behind.
        jdbc.update("REPLACE INTO auth_user (user_id, login_name, status, org_id, tenant_id, eff_date) VALUES (16500, 'r16bexpired', 0, 16500, 1, '2000-01-01')");
        // An effective date far in the past makes the password count as expired; relason is the
        // reply's own key.
        assertThat((Map) ok(post("/user/changeInvalidPwd", "userId", "16500"))).containsEntry("change", true).containsEntry("relason", "1");
        jdbc.update("DELETE FROM auth_user WHERE user_id = 16500");
    }

    @Test
    void grantsAndWithdrawsRolesAndShowsThePosts() {
        long id = addUser("u14-grant");
        String user = String.valueOf(id);
        // Role and post ids 14001 are in the cleared range. The station_roles row links the user
        // to the post that the station queries at the end must return.
        jdbc.update("INSERT INTO auth_role (role_id, role_name, role_type, status) VALUES (14001, 'u14 role', 1, 0)");
        jdbc.update("INSERT INTO auth_station (station_id, station_code, station_name, org_id, tenant_id) VALUES (14001, 'u14-post', 'u14 post', 1, 1)");
        jdbc.update("INSERT INTO auth_auth_station_roles (station_id, station_code, station_name, user_id) VALUES (14001, 'u14-post', 'u14 post', ?)", id);

        // prarmUserId is the request's own parameter name; the role just inserted must appear
        // among those not yet granted.
        Map<String, Object> choice = post("/user/authUser", "prarmUserId", user, "manaOrgTreePath", "1-");
        assertThat((List<Map>) choice.get("notGrantRoles")).extracting(r -> r.get("roleId")).contains(14001);

        // The json map gives each role id an action: 1 grants and -1, used below, withdraws. Role
        // 4 from the user's type stays through both.
        ok(post("/user/authUserCommit", "userId", user, "json", "{\"14001\":1}"));
        assertThat((List<Map>) post("/user/selectUserRoles", "userId", user).get("userRoles"))
                .extracting(r -> r.get("roleId")).containsExactlyInAnyOrder(4, 14001);
        ok(post("/user/authUserCommit", "userId", user, "json", "{\"14001\":-1}"));
        assertThat((List<Map>) post("/user/selectUserRoles", "userId", user).get("userRoles"))
                .extracting(r -> r.get("roleId")).containsExactly(4);

        Map<String, Object> posts = ok(post("/user/selectUserStation", "userId", user));
        assertThat((List<Map>) posts.get("stationsList")).extracting(s -> s.get("stationCode")).containsExactly("u14-post");
        assertThat((List<Map>) post("/user/selectUserStationByUserIdWeb", "userId", user).get("stationsListWeb"))
                .extracting(s -> s.get("stationName")).containsExactly("u14 post");
    }

    @Test
    void findsUsersByRoleOrganisationAndIds() {
        long id = addUser("u14-find");
        String user = String.valueOf(id);

        // Filters by organisation 1 and role 4, which addUser's default type grants, narrowed to
        // this login.
        Map<String, Object> byRole = post("/user/selectUserByRoleAndOrg", "orgIdWeb", "1", "roleIds", "4", "loginName", "u14-find",
                "pageNo", "1", "pageSize", "10");
        assertThat((List<Map>) byRole.get("rows")).extracting(r -> r.get("loginName")).containsExactly("u14-find");
        // The same user listed in outRoleIds is excluded even though roleIds includes it, so the
        // list is empty.
        assertThat((List<Map>) post("/user/selectUserByRoleAndOrg", "orgIdWeb", "1", "roleIds", "4", "outRoleIds", "4",
                "loginName", "u14-find").get("rows")).isEmpty();
        // orgIdWeb is required; leaving it out gives an error message instead of rows.
        assertThat(post("/user/selectUserByRoleAndOrg", "roleIds", "4")).containsEntry("message", "入参机构Id[orgIdWeb]不能为空");

        List<Map> inOrg = (List<Map>) post("/user/selectUserOrgAndAuthIdentity", "orgId", "1").get("userInfoRspBOS");
        assertThat(inOrg).extracting(u -> u.get("loginName")).contains("u14-find", "admin");

        // This call sends a JSON body through rest directly, because the reply's data is a list
        // and the ids are strings.
        Map<String, Object> ids = rest.postForObject("/udp/user/searchByUserIds",
                new HttpEntity<>(com.google.common.collect.ImmutableMap.of("ids", java.util.Arrays.asList(user)), jsonHeaders()), Map.class);
        assertThat((List<Map>) ids.get("data")).extracting(u -> u.get("account")).containsExactly("u14-find");
        Map<String, Object> counts = ok(post("/user/getUserCounts"));
        // allCount is compared with a live count of every auth_user row, so it holds whatever
        // other data the table has.
        assertThat(counts.get("allCount")).isEqualTo(jdbc.queryForObject("SELECT COUNT(*) FROM auth_user", Integer.class));
    }

    private HttpHeaders jsonHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("auth-token", token);
        headers.setContentType(MediaType.APPLICATION_JSON);
        return headers;
    }

    @Test
    void keepsTheDefaultApplicationOfAUser() {
        // No user 14003 is created first. The second save replaces the first app, as the read
        // below shows.
        ok(post("/user/saveUserDefaultApp", "userId", "14003", "appCode", "first"));
        ok(post("/user/saveUserDefaultApp", "userId", "14003", "appCode", "authority"));

        Map<String, Object> app = ok(post("/user/selectUserDefaultApp", "userId", "14003"));
        assertThat((Map) app.get("userDefaultAppBO")).containsEntry("appCode", "authority");
        // A save without appCode is refused.
        assertThat(post("/user/saveUserDefaultApp", "userId", "14003")).containsEntry("message", "应用编码不能为空");
    }

    @Test
    void registersPublicUsersAndTheirOutsideAccounts() {
        // The server chooses this user's id; cleanUp finds it again by the 1390014 phone prefix.
        Map<String, Object> reg = ok(post("/user/registerIndividualUser", "name", "u14", "cellPhone", "13900141000",
                "registerWay", "wx", "oauth2Id", "u14-oauth", "status", "0"));
        Object id = reg.get("userId");
        assertThat((Map) ok(post("/user/getUserIdByOAuth2", "oauth2Id", "u14-oauth", "registerWay", "wx"))).containsEntry("userId", id);
        assertThat((Map) ok(post("/user/selPersonUserByPhone", "cellphone", "13900141000"))).containsEntry("result", true);
        // A page of 1000 is used so the new user appears among existing public users.
        List<Map> publics = (List<Map>) post("/user/selectPublicUser", "pageNo", "1", "pageSize", "1000").get("rows");
        assertThat(publics).extracting(u -> u.get("userId")).contains(id);

        ok(post("/user/regIndividualUserOAuth2Web", "userId", "14001", "loginName", "u14-web", "cellPhone", "13900141001",
                "registerWay", "qq", "oauth2Id", "u14-qq", "password", "Web@14pw"));
        // The oauth2Id u14-qq is already bound to 14001, so binding it to 14002 is refused.
        assertThat(post("/user/regIndividualUserOAuth2Web", "userId", "14002", "loginName", "u14-web2",
                "registerWay", "qq", "oauth2Id", "u14-qq")).containsEntry("message", "该三方账号已被绑定");
        assertThat(post("/user/selectExtUserId", "userId", "14001", "extSystemType", "qq")).containsEntry("extUserId", "u14-qq");
        ok(post("/user/insertExtUserCondition", "userId", "14001", "extSystemType", "dingtalk", "extUserId", "u14-dt"));
        // Inserting the same outside account twice is refused with its own message.
        assertThat(post("/user/insertExtUserCondition", "userId", "14001", "extSystemType", "dingtalk", "extUserId", "u14-dt"))
                .containsEntry("message", "该三方帐号已被绑定");
        // This service takes the system type as ext_system_type, unlike the camel-case keys
        // elsewhere; its reply is not checked, only the list that follows.
        json(SERVICES + "DeleteExtUserWebService/deleteExtUser", com.google.common.collect.ImmutableMap.of("extUserId", "u14-dt",
                "ext_system_type", "dingtalk"));
        List<Map> bound = rest.postForObject(SERVICES + "SelectExtUserListWebService/selectExtUser",
                new HttpEntity<>(com.google.common.collect.ImmutableMap.of("userId", 14001), jsonHeaders()), List.class);
        assertThat(bound).extracting(b -> b.get("extSystemType")).containsExactly("qq");

        // Clearing by phone number leaves cell_phone null, and publicCommit then sets a new one.
        ok(post("/user/updatePersonCellPhoneNull", "cellPhone", "13900141001"));
        assertThat(row(14001)).containsEntry("cell_phone", null);
        ok(post("/user/publicCommit", "userIdReq", "14001", "loginNameReq", "u14-web", "cellPhoneReq", "13900141002",
                "type", "auth:default:manage"));
        assertThat(row(14001)).containsEntry("type", "auth:default:manage").containsEntry("cell_phone", "13900141002");
    }

    @Test
    void addsAPortalUserThatSignsIn() {
        // The caller chooses id 14004, and the phone is the key the next call must not reuse.
        ok(post("/user/addPortalUser", "userIdReq", "14004", "loginNameReq", "u14-portal", "cellPhoneReq", "13900141004",
                "passwordReq", "Portal@14pw", "registerType", "register:personal"));
        assertThat(post("/user/addPortalUser", "userIdReq", "14005", "loginNameReq", "u14-portal2", "cellPhoneReq",
                "13900141004", "passwordReq", "Portal@14pw", "registerType", "register:personal")).containsEntry("message", "该手机号已被绑定");

        ok(post("/user/updateUserInfoByRec", "userId", "14004", "name", "recommended"));
        // Updating through the recommendation endpoint also sets source to 2.
        assertThat(row(14004)).containsEntry("name", "recommended").containsEntry("source", 2);
    }

    @Test
    void checksTheMailedCheckCodeOnce() {
        // Service calls use the path group, version, then interface name and method.
        String service = "/AUTH_GROUP/1.0.0/com.quanovio.authority.login.service.LoginGetEmailVfCodeService/";
        Map<String, Object> code = json(service + "getEmailVfCode", com.google.common.collect.ImmutableMap.of("key", "u14-mail"));
        // The reply returns the generated code, so the test can send back both a wrong code and
        // the right one.
        String vfCode = (String) code.get("vfCode");

        assertThat(json(service + "checkEmailVfCode", com.google.common.collect.ImmutableMap.of("key", "u14-mail", "vfCode", "x")))
                .containsEntry("message", "验证码不正确！");
        assertThat(json(service + "checkEmailVfCode", com.google.common.collect.ImmutableMap.of("key", "u14-mail", "vfCode", vfCode)))
                .containsEntry("code", "0");
        // A second check with the same correct code fails, so a code is accepted only once.
        assertThat(json(service + "checkEmailVfCode", com.google.common.collect.ImmutableMap.of("key", "u14-mail", "vfCode", vfCode)))
                .containsEntry("message", "验证码已过期");
    }

    // Prefix for the user service endpoints; each test appends the interface name and method.
    private static final String SERVICES = "/AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.";

    @Test
    void answersThePublicUserQueries() {
        long id = addUser("u14-query");
        // Post 14002 linked to the user backs the two station queries further down.
        jdbc.update("INSERT INTO auth_station (station_id, station_code, station_name, org_id, tenant_id) VALUES (14002, 'u14-approve', 'u14 approve', 1, 1)");
        jdbc.update("INSERT INTO auth_auth_station_roles (station_id, station_code, user_id) VALUES (14002, 'u14-approve', ?)", id);

        Map<String, Object> byNames = json(SERVICES + "SelectByLoginNameWebService/selectByLoginNameList",
                com.google.common.collect.ImmutableMap.of("loginNameList", java.util.Arrays.asList("u14-query", "u14-nobody")));
        // Unknown names in the list are skipped rather than failing the whole call.
        assertThat((List<Map>) byNames.get("selectByLoginNameWebRspBOS")).extracting(u -> u.get("loginName")).containsExactly("u14-query");
        assertThat(json(SERVICES + "SelectByLoginNameWebService/selectByLoginName", com.google.common.collect.ImmutableMap.of("loginName", "u14-nobody")))
                .containsEntry("message", "没有查询到该用户名相关信息");
        Map<String, Object> byName = json(SERVICES + "SelectByNameOrLogNameWebService/selectUser",
                com.google.common.collect.ImmutableMap.of("loginName", "u14-query", "pageNo", 1, "pageSize", 10));
        assertThat((List<Map>) byName.get("rows")).extracting(u -> u.get("userId")).containsExactly(id);
        Map<String, Object> byIds = json(SERVICES + "SelectByUserIdsWebService/selectUserInfoByIds",
                com.google.common.collect.ImmutableMap.of("userIds", java.util.Arrays.asList(id)));
        assertThat((List<Map>) byIds.get("userInfoList")).extracting(u -> u.get("loginName")).containsExactly("u14-query");
        Map<String, Object> byCond = json(SERVICES + "SelectUserListByCondService/selectUserListByCond",
                com.google.common.collect.ImmutableMap.of("tenantId", 1, "orgTreePath", "1-", "loginName", "u14-query"));
        assertThat((List<Map>) byCond.get("userInfoRspBOS")).extracting(u -> u.get("orgPath")).containsExactly("1-");
        Map<String, Object> inTree = json(SERVICES + "SelectUserInfoByOrgIdWebService/selectUserInfoByOrgId",
                com.google.common.collect.ImmutableMap.of("orgId", 1, "isthrough", 1, "condition", "u14-query", "authIdentity", "auth:default:manage"));
        assertThat((List<Map>) inTree.get("userList")).extracting(u -> u.get("loginName")).containsExactly("u14-query");
        Map<String, Object> byRole = json(SERVICES + "SelectUserByRoleAndOrgService/selectUserByRoleAndOrg",
                com.google.common.collect.ImmutableMap.of("orgId", 1, "roleId", 4, "treeLikeOrgId", "1"));
        assertThat((List<Map>) byRole.get("userList")).extracting(u -> u.get("loginName")).contains("u14-query");
        Map<String, Object> byPost = json(SERVICES + "SelectUserByStationAndOrgWebService/selectApproveUser",
                com.google.common.collect.ImmutableMap.of("orgId", 1, "stationCode", "u14-approve"));
        assertThat((List<Map>) byPost.get("userList")).extracting(u -> u.get("orgName")).containsExactly("平台");
        Map<String, Object> byPosts = json(SERVICES + "SelectUserByStationAndOrgService/selectUserByStationAndOrg",
                com.google.common.collect.ImmutableMap.of("orgId", 1, "treeLikeOrgId", "1", "stationIds", java.util.Arrays.asList(14002)));
        assertThat((List<Map>) byPosts.get("userList")).extracting(u -> u.get("loginName")).containsExactly("u14-query");
        Map<String, Object> withRole = json(SERVICES + "SelectUserInfoByUserIdAndUserRoleWebService/selectUserInfoByUserIdAndUserRole",
                com.google.common.collect.ImmutableMap.of("userId", id, "userRole", "auth:default:manage"));
        assertThat((List<Map>) withRole.get("userInfos")).extracting(u -> u.get("loginName"), u -> u.get("roleId"))
                .containsExactly(org.assertj.core.groups.Tuple.tuple("u14-query", 4));
        Map<String, Object> sameOrg = json("/authority/org/selectMakeListPersonInfo", com.google.common.collect.ImmutableMap.of("userId", id));
        assertThat((List<Map>) sameOrg.get("rows")).extracting(u -> u.get("loginName")).contains("u14-query", "admin");
        Map<String, Object> byOrgAndRole = json(SERVICES + "SelectByOrgAndRoleWebService/selectByOrgAndRole",
                com.google.common.collect.ImmutableMap.of("orgId", 1, "roleId", 4));
        assertThat((List<Map>) byOrgAndRole.get("userList")).extracting(u -> u.get("loginName")).contains("u14-query");
        // The window starts one minute before the database's own clock, so the application and
        // database clocks need not agree.
        String recently = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                jdbc.queryForObject("SELECT NOW() - INTERVAL 1 MINUTE", java.util.Date.class));
        Map<String, Object> lately = json(SERVICES + "SelAddUpdUsersByTimeWebService/selAddUpdUsersByTime",
                com.google.common.collect.ImmutableMap.of("startTime", recently, "endTime", "2999-01-01"));
        assertThat((List<Map>) lately.get("userInfoWebBOS")).extracting(u -> u.get("loginName")).contains("u14-query");
        long registered = ((Number) json(SERVICES + "SelectDayRegisterCountsWebService/selectDayRegisterCounts",
                com.google.common.collect.ImmutableMap.of("startDate", "2000-01-01", "endDate", "2999-01-01", "typeLists",
                        java.util.Arrays.asList("auth:default:manage"))).get("counts")).longValue();
        // The count is compared with a live query over the same type and date range rather than a
        // fixed number.
        assertThat(registered).isEqualTo(jdbc.queryForObject("SELECT COUNT(*) FROM auth_user WHERE type = 'auth:default:manage' AND create_time >= '2000-01-01'", Long.class));
        Object phone = row(id).get("cell_phone");
        // m_org_id and update_user_id are set first so the next assertion shows that changing the
        // email leaves them and the phone untouched.
        jdbc.update("UPDATE auth_user SET m_org_id = 1, update_user_id = 1 WHERE user_id = ?", id);
        json(SERVICES + "ChangeEmailWebService/changeEmail", com.google.common.collect.ImmutableMap.of("userIdReq", id, "emailReq", "u14-new@example.com"));
        assertThat(row(id)).containsEntry("email", "u14-new@example.com").containsEntry("cell_phone", phone)
                .containsEntry("m_org_id", 1L).containsEntry("update_user_id", 1L);
    }

    @Test
    void addsUsersInABatchAndCopiesAPassword() {
        // A HashMap is used because this map has four entries, and ImmutableMap.of overloads stop
        // at five keys.
        Map<String, Object> one = new java.util.HashMap<>();
        one.put("authUserId", 14010);
        one.put("loginNameReq", "u14-batch");
        one.put("type", "auth:default:manage");
        one.put("orgIdReq", 1);
        assertThat(rest.postForObject(SERVICES + "AddManageUserService/insertBatchUser", new HttpEntity<>(
                com.google.common.collect.ImmutableMap.of("addUserReqBOS", java.util.Arrays.asList(one)), jsonHeaders()), String.class)).isEqualTo("1");
        assertThat(jdbc.queryForList("SELECT role_id FROM auth_auth_distribute WHERE user_id = 14010", Long.class)).containsExactly(4L);

        // The password of user 1 is copied, and the next line shows the batch user then signs in
        // with the admin password.
        json(SERVICES + "CopyPwdToOthersService/copyPwdToOthers", com.google.common.collect.ImmutableMap.of("userIdReq", 1, "otherUserIdReq", 14010));
        assertThat(SignIn.token(rest, "u14-batch", SignIn.ADMIN_PASSWORD)).isNotNull();
        // Id 14999 is in the cleared range and never created, so the source user does not exist.
        assertThat(json(SERVICES + "CopyPwdToOthersService/copyPwdToOthers", com.google.common.collect.ImmutableMap.of("userIdReq", 14999,
                "otherUserIdReq", 14010))).containsEntry("message", "用户不存在");
    }

    @Test
    void keepsTheUsersOfTheSecondVersion() {
        // Second-version users live in auth_sys_user with roles from auth_dict_role; cleanUp
        // clears both by the reserved range and the login prefix.
        jdbc.update("INSERT INTO auth_dict_role (id, name, sort, status) VALUES (14001, 'u14 role', 1, 0)");
        ok(json("/api/user/add", com.google.common.collect.ImmutableMap.of("loginName", "u14-v2", "userType", "1", "name", "u14 二版",
                "email", "u14-v2@example.com", "cellPhone", "13900142001", "roleIdList", java.util.Arrays.asList(14001))));
        // A repeated login name is refused even with the other fields left out.
        assertThat(json("/api/user/add", com.google.common.collect.ImmutableMap.of("loginName", "u14-v2", "userType", "1",
                "roleIdList", java.util.Arrays.asList(14001)))).containsEntry("message", "用户账号重复");
        Long id = jdbc.queryForObject("SELECT user_id FROM auth_sys_user WHERE login_name = 'u14-v2'", Long.class);

        Map<String, Object> details = ok(json("/api/user/details", com.google.common.collect.ImmutableMap.of("id", id)));
        assertThat(details).containsEntry("loginName", "u14-v2").containsEntry("userType", 1).containsEntry("name", "u14 二版")
                .containsEntry("email", "u14-v2@example.com").containsEntry("cellPhone", "13900142001")
                .containsEntry("roleIdList", java.util.Arrays.asList(14001));
        // These menu rows are not cleared by cleanUp; REPLACE INTO keeps reruns from failing on
        // duplicate keys.
        jdbc.update("REPLACE INTO auth_dict_menu (id, parent_id, name, perms) VALUES (14001, 0, 'u14 menu', 'u14:m'), (14002, 14001, 'u14 sub', 'u14:s')");
        jdbc.update("REPLACE INTO auth_dict_role_menu (role_id, menu_id) VALUES (14001, 14001), (14001, 14002)");
        List<Map> tree = ok(json("/api/user/userMenuTree", com.google.common.collect.ImmutableMap.of("id", id)));
        // Only the parent menu is at the top level; 14002 appears as its child.
        assertThat(tree).extracting(m -> m.get("name") + " " + m.get("perms")).containsExactly("u14 menu u14:m");
        assertThat((List<Map>) tree.get(0).get("children")).extracting(m -> m.get("name")).containsExactly("u14 sub");

        // Email is not sent, and the next details call shows it is kept.
        ok(json("/api/user/update", com.google.common.collect.ImmutableMap.of("id", id, "userType", "2", "name", "u14 改",
                "roleIdList", java.util.Arrays.asList(14001))));
        assertThat((Map) ok(json("/api/user/details", com.google.common.collect.ImmutableMap.of("id", id)))).containsEntry("userType", 2)
                .containsEntry("name", "u14 改").containsEntry("email", "u14-v2@example.com");
        ok(json("/api/user/status", com.google.common.collect.ImmutableMap.of("id", id, "status", 1)));
        Map<String, Object> byRole = ok(json("/api/user/listByRole", com.google.common.collect.ImmutableMap.of("id", 14001, "pageNo", 1, "pageSize", 10)));
        assertThat((List<Map>) byRole.get("list")).extracting(u -> u.get("status")).containsExactly(1);
        // An empty role list removes every role from the user.
        ok(json("/api/user/assignRole", com.google.common.collect.ImmutableMap.of("id", id, "roleIdList", java.util.Collections.emptyList())));
        assertThat((Map) ok(json("/api/user/details", com.google.common.collect.ImmutableMap.of("id", id)))).containsEntry("roleIdList", java.util.Collections.emptyList());
        ok(json("/api/user/resetPwd", com.google.common.collect.ImmutableMap.of("id", id)));
        // Resetting stores a salt next to the password.
        assertThat(jdbc.queryForMap("SELECT password, salt FROM auth_sys_user WHERE user_id = ?", id).get("salt")).isNotNull();

        ok(json("/api/user/delete", com.google.common.collect.ImmutableMap.of("ids", java.util.Arrays.asList(id))));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM auth_sys_user WHERE user_id = ?", Integer.class, id)).isZero();
    }

    @Test
    void setsTheManagedOrganisationAndGivesTheTenantsOfAUser() {
        long id = addUser("u14-tenant");

        ok(post("/user/update", "userId", String.valueOf(id), "mOrgId", "1"));
        assertThat(row(id)).containsEntry("m_org_id", 1L);
        Map<String, Object> tenants = json(SERVICES + "SelectTenantListByUserIdService/selectTenants", com.google.common.collect.ImmutableMap.of("userId", id));
        assertThat((List<Map>) tenants.get("tenantInfoWebBOS")).extracting(t -> t.get("tenantName")).containsExactly("平台");
    }

    @Test
    void takesTheSynchronisedAccounts() {
        Map<String, Object> synced = new java.util.HashMap<>();
        synced.put("loginName", "u14-sync");
        // A fixed updateTime in epoch milliseconds; the same map is changed and sent again, so the
        // second post carries the same time with a new name.
        synced.put("updateTime", 1797480000000L);
        for (String name : new String[] {"first", "again"}) {
            synced.put("name", name);
            assertThat(rest.postForObject(SERVICES + "SyncUserService/syncFromSy", new HttpEntity<>(java.util.Arrays.asList(synced),
                    jsonHeaders()), Boolean.class)).isTrue();
        }
        // The second sync overwrote the first rather than adding a row, and type took the default
        // value.
        assertThat(jdbc.queryForMap("SELECT type, name FROM auth_sys_user WHERE login_name = 'u14-sync'"))
                .containsEntry("type", "auth:default:manage").containsEntry("name", "again");

        for (String name : new String[] {"first", "again"}) {
            assertThat(rest.postForObject(SERVICES + "DictSysUserService/syncFromSy", new HttpEntity<>(java.util.Arrays.asList(
                    com.google.common.collect.ImmutableMap.of("userId", "14020", "name", name, "loginName", "u14-sync2")), jsonHeaders()),
                    Boolean.class)).isTrue();
        }
        // Posting the same userId twice leaves a single row holding the later name.
        assertThat(jdbc.queryForList("SELECT name FROM auth_sys_user WHERE user_id = 14020", String.class)).containsExactly("again");
    }

    @Test
    void makesATenantManagerTheManagerOfTheRootOrganisationUntilItsTypeChanges() {
        // auth_manager_org is not cleared by cleanUp, so rows from an earlier run for this
        // organisation are removed here.
        jdbc.update("DELETE FROM auth_manager_org WHERE org_id = 14001");
        // INSERT IGNORE keeps the tenant and root organisation from earlier runs, since cleanUp
        // does not remove them.
        jdbc.update("INSERT IGNORE INTO auth_tenant (tenant_id, tenant_name, org_root_id, status) VALUES (14001, 'u14 tenant', 14001, 0)");
        jdbc.update("INSERT IGNORE INTO auth_organisation (org_id, title, parent_id, deep, org_tree_path, tenant_id, status) "
                + "VALUES (14001, 'u14 root', 0, 1, '14001-', 14001, 0)");
        long id = addUser("u14-tenant-manager", "type", "auth:tenant:manage", "orgIdReq", "14001", "tenantIdReq", "14001");

        // A tenant manager is given the tenant's root organisation 14001 to manage, and becomes
        // its manager in both tables checked next.
        assertThat(row(id)).containsEntry("m_org_id", 14001L);
        assertThat(jdbc.queryForObject("SELECT m_user_id FROM auth_organisation WHERE org_id = 14001", Long.class)).isEqualTo(id);
        assertThat(jdbc.queryForList("SELECT user_id FROM auth_manager_org WHERE org_id = 14001", Long.class)).containsExactly(id);

        // The phone is sent back unchanged so that only the type changes.
        ok(post("/user/commit", "userIdReq", String.valueOf(id), "cellPhoneReq", (String) row(id).get("cell_phone"), "emailReq",
                "u14-tenant-manager@example.com", "type", "auth:default:manage", "tenantIdReq", "14001", "orgIdReq", "14001"));
        // Leaving the tenant-manager type clears m_org_id and, as checked next, the manager_org
        // row.
        assertThat(row(id)).containsEntry("m_org_id", null).containsEntry("type", "auth:default:manage");
        assertThat(jdbc.queryForList("SELECT user_id FROM auth_manager_org WHERE org_id = 14001", Long.class)).isEmpty();
    }

    @Test
    void bindsADingTalkAccountOnce() {
        HttpHeaders headers = new HttpHeaders();
        headers.set("auth-token", token);
        // The code and user go in the query string with no body; rest.exchange returns the
        // response as is, so the 302 can be read.
        org.springframework.http.ResponseEntity<String> bound = rest.exchange("/user/dingtalk/bind?code=u14-dingtalk&userId=1",
                org.springframework.http.HttpMethod.POST, new HttpEntity<>(headers), String.class);

        assertThat(bound.getStatusCodeValue()).isEqualTo(302);
        // The redirect goes to the protal.domain value set in @SpringBootTest.
        assertThat(bound.getHeaders().getLocation()).hasToString("http://portal/");
        // The code is stored as user 1's DingTalk account id.
        assertThat(post("/user/selectExtUserId", "userId", "1", "extSystemType", "dingtalk")).containsEntry("extUserId", "u14-dingtalk");
        // Binding the same code again fails, and the reply is then a JSON map instead of a
        // redirect.
        assertThat(rest.exchange("/user/dingtalk/bind?code=u14-dingtalk&userId=1", org.springframework.http.HttpMethod.POST,
                new HttpEntity<>(headers), Map.class).getBody()).containsEntry("message", "钉钉账号绑定出现异常");
        assertThat(rest.exchange("/user/dingtalk/bind?code=u14-other&userId=14002", org.springframework.http.HttpMethod.POST,
                new HttpEntity<>(headers), Map.class).getBody()).containsEntry("message", "钉钉账号绑定出现异常");
        // The failed bind for user 14002 leaves no row behind.
        assertThat(jdbc.queryForList("SELECT user_id FROM auth_ext_sys_user WHERE ext_user_id = 'u14-other'")).isEmpty();
    }

    @Test
    void editingAPublicUserKeepsOneGrantOfItsType() {
        long id = addUser("u14-public");
        String phone = (String) row(id).get("cell_phone");
        // Saving twice, the second time with a new type, must leave exactly one grant: role 5 for
        // auth:org:manage, without role 4 of the old type.
        ok(post("/user/publicCommit", "userIdReq", String.valueOf(id), "cellPhoneReq", phone, "type", "auth:default:manage"));
        ok(post("/user/publicCommit", "userIdReq", String.valueOf(id), "cellPhoneReq", phone, "type", "auth:org:manage"));
        assertThat(jdbc.queryForList("SELECT role_id FROM auth_auth_distribute WHERE user_id = ?", Long.class, id)).containsExactly(5L);
    }
}
