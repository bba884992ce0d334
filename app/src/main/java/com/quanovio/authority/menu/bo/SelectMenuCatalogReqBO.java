/*
 * Request for the menu catalog of one subsystem, identified by applicationCode; @NotNull rejects a
 * null code but lets an empty one through.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import javax.validation.constraints.NotNull;

public class SelectMenuCatalogReqBO extends ReqInfo {

    /**
     * Fixed serialization id; changing it breaks deserialization of previously serialized
     * instances.
     */
    private static final long serialVersionUID = 2325166176734909L;

    /**
     * 入参 子系统编码
     */
    @NotNull(message = "系统编码不能为空")
    private String applicationCode;

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    @Override
    public String toString() {
        return "SelectMenuCatalogReqBO{" +
                "applicationCode='" + applicationCode + '\'' +
                '}';
    }
}
