/*
 * Request object that adds a list of AreaNameBO entries to the fields inherited from
 * UserInfoBaseBO.
 */
package com.quanovio.authority.area.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import java.util.List;

public class AreaInfoDistrictReqBO extends UserInfoBaseBO {

    private List<AreaNameBO> areaNameList;

    public List<AreaNameBO> getAreaNameList() {
        return areaNameList;
    }

    public void setAreaNameList(List<AreaNameBO> areaNameList) {
        this.areaNameList = areaNameList;
    }

    @Override
    public String toString() {
        // Prints only areaNameList and does not call super.toString, so inherited fields never
        // appear in this text.
        return "AreaInfoDistrictReqBO{" +
                "areaNameList=" + areaNameList +
                '}';
    }
}
