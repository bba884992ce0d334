// Stand-in for the outside security framework's access to the signed-in user (no registry serves
// it): the user is the one TokenAuthenticationFilter put in the security context for this request.
package com.quanovio.plugin.security.utils;

import com.quanovio.plugin.security.entity.UserInfo;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

public final class SecurityHelper {

    private SecurityHelper() {
    }

    public static UserInfo getCurrentUser() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication != null && authentication.getPrincipal() instanceof UserInfo) {
            return (UserInfo) authentication.getPrincipal();
        }
        return null;
    }

    public static boolean hasAuthority(String key) {
        UserInfo user = getCurrentUser();
        return user != null && user.hasAuthority(key);
    }
}
