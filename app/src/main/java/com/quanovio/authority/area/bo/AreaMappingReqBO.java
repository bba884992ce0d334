/*
 * Describes one area mapping request: the local area code, name, parent code, level and tree path,
 * the province name, and a single scmAreaCode paired with a list of scm area names. All fields are
 * plain properties set and read through accessors, and the object is Serializable so it can be
 * nested in AreaMappingExtenReqBO.
 */
package com.quanovio.authority.area.bo;

import java.io.Serializable;
import java.util.List;

public class AreaMappingReqBO implements Serializable {

    private String areaCode;
    private String areaName;
    private String parentCode;
    /**
     * Province name carried beside parentCode; the class does not check that the two refer to the
     * same area.
     */
    private String proName;

    private String areaLevel;

    private String scmAreaCode;
    /**
     * A List rather than one String, so one scmAreaCode can be paired with several names.
     */
    private List<String> scmAreaNames;

    private String areaTreePath;

    public String getAreaTreePath() {
        return areaTreePath;
    }

    public void setAreaTreePath(String areaTreePath) {
        this.areaTreePath = areaTreePath;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getAreaLevel() {
        return areaLevel;
    }

    public void setAreaLevel(String areaLevel) {
        this.areaLevel = areaLevel;
    }

    public String getScmAreaCode() {
        return scmAreaCode;
    }

    public void setScmAreaCode(String scmAreaCode) {
        this.scmAreaCode = scmAreaCode;
    }

    public List<String> getScmAreaNames() {
        return scmAreaNames;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list by the caller show
     * through getScmAreaNames.
     */
    public void setScmAreaNames(List<String> scmAreaNames) {
        this.scmAreaNames = scmAreaNames;
    }

    @Override
    public String toString() {
        // Follows field declaration order; scmAreaNames prints through List.toString without
        // quotes, so two names a and b appear as scmAreaNames=[a, b].
        return "AreaMappingReqBO{" +
                "areaCode='" + areaCode + '\'' +
                ", areaName='" + areaName + '\'' +
                ", parentCode='" + parentCode + '\'' +
                ", proName='" + proName + '\'' +
                ", areaLevel='" + areaLevel + '\'' +
                ", scmAreaCode='" + scmAreaCode + '\'' +
                ", scmAreaNames=" + scmAreaNames +
                ", areaTreePath='" + areaTreePath + '\'' +
                '}';
    }
}
