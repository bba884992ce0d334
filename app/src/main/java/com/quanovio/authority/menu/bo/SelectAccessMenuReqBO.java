/*
 * Carries the input for a query of the menus one user may access: a required user id plus an
 * optional system code, role codes and organization path. Each value sits in a private field with
 * a plain getter and setter. The object is Java-serializable and is the request body of
 * SelectAccessMenuService.selectAccessMenuService.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

public class SelectAccessMenuReqBO implements Serializable {
    /**
     * This is a fixed serialization id; if it changes, instances serialized under the old id no
     * longer deserialize.
     */
    private static final long serialVersionUID = 1646803086983553185L;

    /**
     * 用户Id
     */
    @NotNull(message ="用户Id不能为空" )
    private Long userId;
    /**
     * 系统编码
     */
    private String applicationCode;

    /**
     * 角色集合
     */
    private List<String> tagRoleCodes;

    /**
     * 组织路径
     */
    private String orgTreePath;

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
        // Prints userId, applicationCode and orgTreePath only, so tagRoleCodes never appears in
        // logged requests.
        return "SelectAccessMenuReqBO{" +
                "userId=" + userId +
                ", applicationCode='" + applicationCode + '\'' +
                ", orgTreePath='" + orgTreePath + '\'' +
                '}';
    }
}
