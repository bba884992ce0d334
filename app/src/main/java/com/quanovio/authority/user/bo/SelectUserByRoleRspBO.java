/*
 * Response for the role-based user lookup; it extends RspBaseBO with one list of UserBO rows.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.authority.role.bo.UserBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

public class SelectUserByRoleRspBO extends RspBaseBO {

    private static final long serialVersionUID = -3661636089906078192L;
    /**
     * 人员信息
     */
    private List<UserBO> rows;

    public List<UserBO> getRows() {
        return rows;
    }


    /**
     * Stores the list reference it is given, so later changes made by the caller show through.
     */
    public void setRows(List<UserBO> rows) {
        this.rows = rows;
    }


    /**
     * Prints only rows, so no RspBaseBO values appear in the output.
     */
    @Override
    public String toString() {
        return "SelectUserByRoleRspBO{" +
                "rows=" + rows +
                '}';
    }
}
