/*
 * Holds the same four request values as SelectAccessMenuReqBO and is the body for
 * SelectAuthoritysMenuService.selectAuthoritysMenuService. The setters store values as given, so
 * the role list is kept by reference and is not copied.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

public class SelectAuthoritysMenuReqBO implements Serializable {
    private static final long serialVersionUID = 2670803958478426814L;

    @NotNull(message = "用户Id不能为空")
    private Long userId;
    private String applicationCode;
    private String orgTreePath;

    private List<String> tagRoleCodes;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public List<String> getTagRoleCodes() {
        return tagRoleCodes;
    }

    public void setTagRoleCodes(List<String> tagRoleCodes) {
        this.tagRoleCodes = tagRoleCodes;
    }

    @Override
    public String toString() {
        // Leaves out tagRoleCodes, so logged requests do not show the roles.
        return "SelectAuthoritysMenuReqBO{" +
                "userId=" + userId +
                ", applicationCode='" + applicationCode + '\'' +
                ", orgTreePath='" + orgTreePath + '\'' +
                '}';
    }
}
