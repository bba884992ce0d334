/*
 * Response carrying a list of role records as rows, on top of the fields of its base response
 * type.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.authority.role.bo.RoleInfoBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

public class SelectRoleByRoleRspBO extends RspBaseBO {

    private static final long serialVersionUID = -3661636089906078192L;
    /**
     * Rows returned to the caller; null until setRows is called.
     */
    private List<RoleInfoBO> rows;

    public List<RoleInfoBO> getRows() {
        return rows;
    }

    public void setRows(List<RoleInfoBO> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        return "SelectRoleByRoleRspBO{" +
                "rows=" + rows +
                '}';
    }
}
