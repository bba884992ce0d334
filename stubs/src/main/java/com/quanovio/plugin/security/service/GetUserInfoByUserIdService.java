// Stand-in for the outside security framework's user lookup (no registry serves it); the program
// implements it and registers itself with TokenAuthenticationFilter.
package com.quanovio.plugin.security.service;

import org.springframework.security.core.userdetails.UserDetails;

public interface GetUserInfoByUserIdService {
    UserDetails getUserInfoByUserId(Long userId, String token, String appCode);
}
