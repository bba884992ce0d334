/*
 * Holds query criteria for finding users by role and organization: single org and role ids, a
 * single authentication identity, a flag string for including lower organizations, and list forms
 * of role ids and identities. It is a plain Serializable holder with no base class, so equals,
 * hashCode and toString cover all six declared fields. Nothing here checks that the single and
 * list forms agree, or what the flag holds. Any combination is accepted, including all null.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

public class SelectUserByRoleAndOrgReqBO implements Serializable {

    /**
     * Fixed value, so serialized instances stay readable while the fields stay compatible;
     * changing it breaks deserialization of earlier serialized forms.
     */
    private static final long serialVersionUID = -6949108924748849136L;

    private Long orgId;

    private Long roleId;

    private String authIdentity; // 认证对象标识

    /**
     * Kept as a String, so any text is stored. Equality is exact string equality, so "1" and " 1"
     * differ.
     */
    private String treeLikeOrgId; // 是否查下级 0 -- 否  1--是


    /**
     * Both lists are held by reference. Changing the caller's list after the setter runs changes
     * this object's equality and hash as well, which matters if the object sits in a hash-based
     * collection.
     */
    private List<Long> roleIds;

    private List<String> authIdentities;

    public Long getOrgId() {
        return orgId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public String getAuthIdentity() {
        return authIdentity;
    }

    public String getTreeLikeOrgId() {
        return treeLikeOrgId;
    }

    public List<Long> getRoleIds() {
        return roleIds;
    }

    public List<String> getAuthIdentities() {
        return authIdentities;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setRoleId(final Long roleId) {
        this.roleId = roleId;
    }

    public void setAuthIdentity(final String authIdentity) {
        this.authIdentity = authIdentity;
    }

    public void setTreeLikeOrgId(final String treeLikeOrgId) {
        this.treeLikeOrgId = treeLikeOrgId;
    }

    public void setRoleIds(final List<Long> roleIds) {
        this.roleIds = roleIds;
    }

    public void setAuthIdentities(final List<String> authIdentities) {
        this.authIdentities = authIdentities;
    }

    /**
     * Field-by-field comparison in declaration order, stopping at the first difference. Lists
     * compare by List.equals, so order and duplicates matter: [1, 2] and [2, 1] are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SelectUserByRoleAndOrgReqBO)) {
            return false;
        }
        final SelectUserByRoleAndOrgReqBO other = (SelectUserByRoleAndOrgReqBO) o;
        // Delegating to the other object's canEqual keeps equality symmetric when a subclass
        // overrides canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$roleId = this.getRoleId();
        final Object other$roleId = other.getRoleId();
        if (this$roleId == null ? other$roleId != null : !this$roleId.equals(other$roleId)) {
            return false;
        }
        final Object this$authIdentity = this.getAuthIdentity();
        final Object other$authIdentity = other.getAuthIdentity();
        if (this$authIdentity == null ? other$authIdentity != null : !this$authIdentity.equals(other$authIdentity)) {
            return false;
        }
        final Object this$treeLikeOrgId = this.getTreeLikeOrgId();
        final Object other$treeLikeOrgId = other.getTreeLikeOrgId();
        if (this$treeLikeOrgId == null ? other$treeLikeOrgId != null : !this$treeLikeOrgId.equals(other$treeLikeOrgId)) {
            return false;
        }
        final Object this$roleIds = this.getRoleIds();
        final Object other$roleIds = other.getRoleIds();
        if (this$roleIds == null ? other$roleIds != null : !this$roleIds.equals(other$roleIds)) {
            return false;
        }
        final Object this$authIdentities = this.getAuthIdentities();
        final Object other$authIdentities = other.getAuthIdentities();
        if (this$authIdentities == null ? other$authIdentities != null : !this$authIdentities.equals(other$authIdentities)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SelectUserByRoleAndOrgReqBO;
    }

    /**
     * Same fold as equals' order: result*59 plus each field's hash, or 43 for null. With all
     * fields null the running value goes 102, 6061, 357642 before wrapping past int range.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $roleId = this.getRoleId();
        result = result * PRIME + ($roleId == null ? 43 : $roleId.hashCode());
        final Object $authIdentity = this.getAuthIdentity();
        result = result * PRIME + ($authIdentity == null ? 43 : $authIdentity.hashCode());
        final Object $treeLikeOrgId = this.getTreeLikeOrgId();
        result = result * PRIME + ($treeLikeOrgId == null ? 43 : $treeLikeOrgId.hashCode());
        final Object $roleIds = this.getRoleIds();
        result = result * PRIME + ($roleIds == null ? 43 : $roleIds.hashCode());
        final Object $authIdentities = this.getAuthIdentities();
        result = result * PRIME + ($authIdentities == null ? 43 : $authIdentities.hashCode());
        return result;
    }

    /**
     * Prints all six fields through their getters; lists appear in their own toString form.
     */
    @Override
    public String toString() {
        return "SelectUserByRoleAndOrgReqBO(orgId=" + this.getOrgId() + ", roleId=" + this.getRoleId() + ", authIdentity=" + this.getAuthIdentity() + ", treeLikeOrgId=" + this.getTreeLikeOrgId() + ", roleIds=" + this.getRoleIds() + ", authIdentities=" + this.getAuthIdentities() + ")";
    }
}
