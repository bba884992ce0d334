/*
 * Serializable entry for a tenant that pairs the tenant ID and name with the ID of the tenant's
 * root organisation. Both IDs are written to JSON as strings when fastjson serializes the object.
 */
package com.quanovio.authority.organisation.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;

import java.io.Serializable;

public class TenanNameRspBO implements Serializable{
    private static final long serialVersionUID = 318399374157993931L;

    /**
     * fastjson's ToStringSerializer writes this Long as a JSON string instead of a number, so 42
     * becomes "42"; orgRootId below is handled the same way.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long tenantId; //租户id
    private String TenantName; //租户名称
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long orgRootId; // 机构id


    public String getTenantName() {
        return TenantName;
    }

    public void setTenantName(String tenantName) {
        // The field name starts with a capital T, so the lowercase parameter does not shadow it
        // and the assignment needs no "this.".
        TenantName = tenantName;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getOrgRootId() {
        return orgRootId;
    }

    public void setOrgRootId(Long orgRootId) {
        this.orgRootId = orgRootId;
    }

    @Override
    public String toString() {
        return "TenanNameRspBO{" +
                "tenantId=" + tenantId +
                ", TenantName='" + TenantName + '\'' +
                ", orgRootId=" + orgRootId +
                '}';
    }
}
