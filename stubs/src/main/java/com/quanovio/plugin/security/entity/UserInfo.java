// Stand-in for the outside security framework's signed-in user (no registry serves it).
package com.quanovio.plugin.security.entity;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Data;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

@Data
public class UserInfo implements UserDetails {
    private static final long serialVersionUID = 1L;

    private Long userId;
    private String name;
    private String username;
    private String password;
    private Long orgId;
    private String orgName;
    private String orgPath;
    private String cellphone;
    private Long tenantId;
    private String tenantName;
    private Map<String, List<MenuInfo>> menus;
    private List<MenuInfo> unstructuredMunes;
    private Set<AuthorityInfo> permission;

    public boolean hasAuthority(String key) {
        return permission != null && permission.stream().anyMatch(p -> key.equals(p.getKey()));
    }

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        return permission == null ? null : permission.stream().map(p -> new SimpleGrantedAuthority(p.getKey())).collect(Collectors.toList());
    }

    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
