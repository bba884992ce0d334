/*
 * Response that wraps a list of SelectStationSourceRspBO items on top of RspBaseBO; the list is
 * stored and returned by reference, not copied, and stays null until set.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

/**
 * 岗位及业务关系查询rspbo
 */
public class SelectByBusiCodeRspBO extends RspBaseBO {

    private static final long serialVersionUID = 3293295371353496268L;

    private List<SelectStationSourceRspBO> selectByBusiCodeRspBO;

    public List<SelectStationSourceRspBO> getSelectByBusiCodeRspBO() {
        return selectByBusiCodeRspBO;
    }

    public void setSelectByBusiCodeRspBO(List<SelectStationSourceRspBO> selectByBusiCodeRspBO) {
        this.selectByBusiCodeRspBO = selectByBusiCodeRspBO;
    }

    /**
     * Concatenating the list calls its own toString, which prints each element in turn.
     */
    @Override
    public String toString() {
        return "SelectByBusiCodeRspBO{" +
                "selectByBusiCodeRspBO=" + selectByBusiCodeRspBO +
                '}';
    }
}
