/*
 * Response for role-level filtering that extends the plugin RspBaseBO with two payloads, rows and
 * selectRole; both FilterRoleLevelService methods return it.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;
import java.util.Map;

/**
 *Description ：过滤角色信息响应类
 *
 */
public class FilterRoleLevelRspBO extends RspBaseBO {

    /**
     * Has no default value, so it stays null until setRows is called, and toString then prints
     * null.
     */
    private Map<String,String> rows;
    /**
     * Each element is a loosely typed map, so callers read values by key and cast them.
     */
    private List<Map<String,Object>> selectRole;

    public List<Map<String, Object>> getSelectRole() {
        return selectRole;
    }

    public void setSelectRole(List<Map<String, Object>> selectRole) {
        this.selectRole = selectRole;
    }

    public Map<String, String> getRows() {
        return rows;
    }

    public void setRows(Map<String, String> rows) {
        this.rows = rows;
    }

    @Override
    public String toString() {
        return "FilterRoleLevelRspBO{" +
                "rows=" + rows +
                ", selectRole=" + selectRole +
                '}';
    }
}
