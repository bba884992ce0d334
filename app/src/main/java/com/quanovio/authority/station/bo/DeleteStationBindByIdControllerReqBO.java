/*
 * Carries the auth IDs for a request that removes bindings from a station. Equality, hashing and
 * text output use authIds alone.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

/**
 * 删除岗位关联对象入口请求参数
 */
public class DeleteStationBindByIdControllerReqBO extends ReqInfo {

    /**
     * One string holding every ID to remove. Nothing in this class splits, trims or validates it.
     */
    private String authIds;

    public String getAuthIds() {
        return authIds;
    }

    public void setAuthIds(String authIds) {
        this.authIds = authIds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeleteStationBindByIdControllerReqBO)) return false;
        DeleteStationBindByIdControllerReqBO other = (DeleteStationBindByIdControllerReqBO) o;
        // The reverse canEqual check keeps equals symmetric when subclasses are involved. ReqInfo
        // fields play no part in the comparison.
        if (!other.canEqual((Object) this)) return false;
        Object this$authIds = this.getAuthIds();
        Object other$authIds = other.getAuthIds();
        if (this$authIds == null ? other$authIds != null : !this$authIds.equals(other$authIds)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof DeleteStationBindByIdControllerReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $authIds = this.getAuthIds();
        // With authIds null the hash is 1 * 59 + 43 = 102.
        result = result * PRIME + ($authIds == null ? 43 : $authIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DeleteStationBindByIdControllerReqBO(authIds=" + this.getAuthIds() + ")";
    }
}
