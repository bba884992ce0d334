package com.quanovio.authority.dic;

import static org.assertj.core.api.Assertions.assertThat;

import com.quanovio.authority.SignIn;

import java.util.Map;

import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

/** Calls of the handlers as the signed-in administrator; the URL templates take the values. */
@SuppressWarnings("unchecked")
final class Calls {

    private final TestRestTemplate rest;
    private final HttpEntity<Void> admin;

    Calls(TestRestTemplate rest) {
        this.rest = rest;
        this.admin = SignIn.admin(rest);
    }

    Map<String, Object> get(String url, Object... values) {
        return rest.exchange(url, HttpMethod.GET, admin, Map.class, values).getBody();
    }

    /** The answer of a call that succeeds. */
    Map<String, Object> ok(String url, Object... values) {
        Map<String, Object> answer = get(url, values);
        assertThat(answer).containsEntry("code", "0");
        return answer;
    }

    /** The message of a call that is refused. */
    String refused(String url, Object... values) {
        Map<String, Object> answer = get(url, values);
        assertThat(answer).containsEntry("code", "1");
        return (String) answer.get("message");
    }
}
