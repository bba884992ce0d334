package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

/**
 * 根据父ID和用户ID获取当前机构和孙子机构
 *
 */
public class POrdIdBO implements Serializable {
    /**
     * Changing this value breaks deserialisation of instances serialised earlier.
     */
    private static final long serialVersionUID = 318399374157993931L;

    /**
     * Both IDs are boxed and may be null; toString then prints null for them.
     */
    private Long parentId; //机构id
    private Long mUserId; //用户权限id
    private String orderBy;

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getmUserId() {
        return mUserId;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public String toString() {
        return "POrdIdBO{" +
                "parentId=" + parentId +
                ", mUserId=" + mUserId +
                '}';
    }
}
