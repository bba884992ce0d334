// Stand-in for the outside security framework's token filter (no registry serves it): a request
// whose "auth-token" header holds a valid token runs as the user that the program's
// GetUserInfoByUserIdService loads for it; any other request runs with no user.
package com.quanovio.plugin.security.filter;

import com.quanovio.plugin.security.jwt.Jwt;
import com.quanovio.plugin.security.service.GetUserInfoByUserIdService;

import java.io.IOException;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.core.Ordered;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.web.filter.OncePerRequestFilter;

public class TokenAuthenticationFilter extends OncePerRequestFilter implements Ordered {
    public static final String TOKEN_HEADER = "auth-token";

    private GetUserInfoByUserIdService getUserInfoByTokenService;

    public void setGetUserInfoByTokenService(GetUserInfoByUserIdService getUserInfoByTokenService) {
        this.getUserInfoByTokenService = getUserInfoByTokenService;
    }

    @Override
    public int getOrder() {
        return Ordered.HIGHEST_PRECEDENCE + 100;
    }

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        String token = request.getHeader(TOKEN_HEADER);
        Map<String, Object> claims = token == null ? null : Jwt.validToken(token);
        if (claims != null && claims.get("userId") != null && getUserInfoByTokenService != null) {
            Long userId = Long.valueOf(claims.get("userId").toString());
            String appCode = (String) claims.get("appCode");
            UserDetails user = getUserInfoByTokenService.getUserInfoByUserId(userId, token, appCode);
            SecurityContextHolder.getContext().setAuthentication(
                    new UsernamePasswordAuthenticationToken(user, token, user.getAuthorities()));
        }
        try {
            chain.doFilter(request, response);
        } finally {
            SecurityContextHolder.clearContext();
        }
    }
}
