/*
 * Runs the filter outside any server with mock requests, placing a UserInfo in the security
 * context as the signed-in user. The first test checks that the user's ids replace a client-sent
 * mUserId and are added as mOrgId while other parameters pass through; the second that a request
 * without a user is forwarded as it came.
 */
package com.quanovio.authority.filter;

import static org.assertj.core.api.Assertions.assertThat;

import com.quanovio.plugin.security.entity.UserInfo;

import javax.servlet.ServletRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

class UserInfoWrapperFilterTest {

    /**
     * The security context is bound to the thread, so it is cleared after each test to keep the
     * user from reaching other tests.
     */
    @AfterEach
    void clearUser() {
        SecurityContextHolder.clearContext();
    }

    /**
     * Returns the request the filter handed to the chain, which may be a wrapper rather than the
     * one given.
     */
    private ServletRequest filter(MockHttpServletRequest request) throws Exception {
        MockFilterChain chain = new MockFilterChain();
        new UserInfoWrapperFilter().doFilter(request, new MockHttpServletResponse(), chain);
        return chain.getRequest();
    }

    @Test
    void givesTheSignedInUserAsRequestParameters() throws Exception {
        UserInfo user = new UserInfo();
        user.setUserId(7L);
        user.setOrgId(3L);
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(user, null));
        MockHttpServletRequest request = new MockHttpServletRequest();
        // A client-sent 99 must be overridden by the signed-in user's 7.
        request.addParameter("mUserId", "99");
        request.addParameter("name", "a");

        ServletRequest passed = filter(request);

        assertThat(passed.getParameter("mUserId")).isEqualTo("7");
        assertThat(passed.getParameter("mOrgId")).isEqualTo("3");
        assertThat(passed.getParameter("name")).isEqualTo("a");
    }

    @Test
    void passesTheRequestOnUnchangedWithoutUser() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest();

        assertThat(filter(request)).isSameAs(request);
    }
}
