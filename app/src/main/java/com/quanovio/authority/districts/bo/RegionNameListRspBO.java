/*
 * Response object that adds one list of RegionNameRspBO to whatever it inherits from RspBaseBO,
 * and is the return type of SelectRegionNameListService.
 */
package com.quanovio.authority.districts.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class RegionNameListRspBO extends RspBaseBO {
    private static final long serialVersionUID = 8170386457332845087L;
    private List<RegionNameRspBO> RegionNameListBO;

    public List<RegionNameRspBO> getRegionNameListBO() {
        return RegionNameListBO;
    }

    public void setRegionNameListBO(List<RegionNameRspBO> regionNameListBO) {
        RegionNameListBO = regionNameListBO;
    }

    /**
     * Prints only this class's list, because it does not call super.toString().
     */
    @Override
    public String toString() {
        return "RegionNameListRspBO{" +
                "RegionNameListBO=" + RegionNameListBO +
                '}';
    }
}
