/*
 * Serializable organisation entry that holds an id, a display title, a tree path, extension text
 * and two Integer flags. Identity rests on orgId alone: equals and hashCode ignore every other
 * field, so two entries with the same orgId but different titles collapse to one in a HashSet.
 * When fastjson serialises the entry, it writes orgId as a JSON string.
 */
package com.quanovio.authority.role.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;

import java.io.Serializable;
import java.util.Objects;

public class OrgBO implements Serializable{

    private static final long serialVersionUID = 4340869546492170896L;
    /**
     * ToStringSerializer makes fastjson emit this Long as a string, so 123 becomes "123"; this
     * keeps ids above 2^53 exact for JSON readers that hold numbers as doubles.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long orgId;
    private String title;
    private String orgTreePath;
    private String extend;// 扩展信息
    /**
     * Starts at 0 on construction, while isParent starts null; setCanSel can still store null.
     */
    private Integer canSel = 0;
    private Integer isParent;

    @Override
    public String toString() {
        return "OrgBO{" +
                "orgId=" + orgId +
                ", title='" + title + '\'' +
                ", orgTreePath='" + orgTreePath + '\'' +
                ", extend='" + extend + '\'' +
                '}';
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass rather than instanceof, so a subclass instance never equals a
        // plain OrgBO that has the same id.
        if (o == null || getClass() != o.getClass()) return false;
        OrgBO orgBO = (OrgBO) o;
        // Two entries whose orgId is null compare equal to each other.
        return Objects.equals(orgId, orgBO.orgId);
    }

    @Override
    public int hashCode() {
        // Hashes only orgId to stay consistent with equals; for a null id, Objects.hash wraps it
        // in a one-element array and Arrays.hashCode gives 31*1+0 = 31.
        return Objects.hash(orgId);
    }

    public Integer getCanSel() {
        return canSel;
    }

    public void setCanSel(Integer canSel) {
        this.canSel = canSel;
    }

    public Integer getIsParent() {
        return isParent;
    }

    public void setIsParent(Integer isParent) {
        this.isParent = isParent;
    }
}
