/*
 * Splits roles into granted and not-granted lists that share one element type,
 * HasAndNotGrantRoleBO, so a single item class serves both sides. The response is built on
 * RspBaseBO.
 */
package com.quanovio.authority.manager.bo;

import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectAdminDistributeRspBO extends RspBaseBO {
    private static final long serialVersionUID = -6196373897562794949L;

    // 返回已关联的角色列表
    private List<HasAndNotGrantRoleBO> hasGrantRoles;
    // 返回未关联的角色列表
    private List<HasAndNotGrantRoleBO> notGrantRoles;

    /**
     * Both lists start null until set, and the getters hand back the stored lists without copying.
     */
    public List<HasAndNotGrantRoleBO> getHasGrantRoles() {
        return hasGrantRoles;
    }

    public void setHasGrantRoles(List<HasAndNotGrantRoleBO> hasGrantRoles) {
        this.hasGrantRoles = hasGrantRoles;
    }

    /**
     * Nothing here keeps the two lists disjoint. A role can appear in both only if whoever fills
     * them puts it there.
     */
    public List<HasAndNotGrantRoleBO> getNotGrantRoles() {
        return notGrantRoles;
    }

    public void setNotGrantRoles(List<HasAndNotGrantRoleBO> notGrantRoles) {
        this.notGrantRoles = notGrantRoles;
    }

    @Override
    public String toString() {
        return "SelectAdminDistributeRspBO{" +
                "hasGrantRoles=" + hasGrantRoles +
                ", notGrantRoles=" + notGrantRoles +
                '}';
    }
}
