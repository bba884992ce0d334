/*
 * Holds one area record with its own code, name, parent, tree path, level and enable flag, next to
 * four parallel sets of code, name, parent code and tree path under the scm, pdd, tb and jd
 * prefixes. Every field is a plain mutable property with a getter and setter, and toString renders
 * all of them. The class is Serializable so instances can be written out and read back as a whole.
 */
package com.quanovio.authority.area.bo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding,
 * removing or retyping a field changes it and stops older serialized instances from being read
 * back.
 */
public class AreaMappingBO implements Serializable {

    /**
     * Boxed Long, so it stays null until set and callers that unbox it must handle that case.
     */
    private Long id;

    private String areaCode;

    private String areaName;

    private String parentCode;

    private String areaTreePath;

    /**
     * Level and enable flag are free-form Strings; nothing here limits them to a set of values.
     */
    private String areaLevel;

    private String enableFlag;

    /**
     * The scm and tb identifiers are named Code while the pdd and jd ones are named Id, yet all
     * four are Strings with the same handling.
     */
    private String scmAreaCode;

    private String pddAreaId;

    private String tbAreaCode;

    private String jdAreaId;

    /**
     * From here each prefix has its own name, parent code and tree path, mirroring areaName,
     * parentCode and areaTreePath above; nothing in this class keeps the sets consistent with each
     * other.
     */
    private String scmAreaName;

    private String scmParentCode;

    private String scmTreePath;

    private String pddAreaName;

    private String pddParentCode;

    private String pddTreePath;

    private String tbAreaName;

    private String tbParentCode;

    private String tbTreePath;

    private String jdAreaName;

    private String jdParentCode;

    private String jdTreePath;

    /**
     * parentName and name are separate from areaName and parentCode, and no method derives one
     * from the other.
     */
    private String parentName;

    private String name;

    public Long getId() {
        return id;
    }

    /**
     * This and every other setter stores the value as given with no check, so null and empty
     * strings pass straight through.
     */
    public void setId(Long id) {
        this.id = id;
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

    public String getAreaTreePath() {
        return areaTreePath;
    }

    public void setAreaTreePath(String areaTreePath) {
        this.areaTreePath = areaTreePath;
    }

    public String getAreaLevel() {
        return areaLevel;
    }

    public void setAreaLevel(String areaLevel) {
        this.areaLevel = areaLevel;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getScmAreaCode() {
        return scmAreaCode;
    }

    public void setScmAreaCode(String scmAreaCode) {
        this.scmAreaCode = scmAreaCode;
    }

    public String getPddAreaId() {
        return pddAreaId;
    }

    public void setPddAreaId(String pddAreaId) {
        this.pddAreaId = pddAreaId;
    }

    public String getTbAreaCode() {
        return tbAreaCode;
    }

    public void setTbAreaCode(String tbAreaCode) {
        this.tbAreaCode = tbAreaCode;
    }

    public String getJdAreaId() {
        return jdAreaId;
    }

    public void setJdAreaId(String jdAreaId) {
        this.jdAreaId = jdAreaId;
    }

    public String getScmAreaName() {
        return scmAreaName;
    }

    public void setScmAreaName(String scmAreaName) {
        this.scmAreaName = scmAreaName;
    }

    public String getScmParentCode() {
        return scmParentCode;
    }

    public void setScmParentCode(String scmParentCode) {
        this.scmParentCode = scmParentCode;
    }

    public String getScmTreePath() {
        return scmTreePath;
    }

    public void setScmTreePath(String scmTreePath) {
        this.scmTreePath = scmTreePath;
    }

    public String getPddAreaName() {
        return pddAreaName;
    }

    public void setPddAreaName(String pddAreaName) {
        this.pddAreaName = pddAreaName;
    }

    public String getPddParentCode() {
        return pddParentCode;
    }

    public void setPddParentCode(String pddParentCode) {
        this.pddParentCode = pddParentCode;
    }

    public String getPddTreePath() {
        return pddTreePath;
    }

    public void setPddTreePath(String pddTreePath) {
        this.pddTreePath = pddTreePath;
    }

    public String getTbAreaName() {
        return tbAreaName;
    }

    public void setTbAreaName(String tbAreaName) {
        this.tbAreaName = tbAreaName;
    }

    public String getTbParentCode() {
        return tbParentCode;
    }

    public void setTbParentCode(String tbParentCode) {
        this.tbParentCode = tbParentCode;
    }

    public String getTbTreePath() {
        return tbTreePath;
    }

    public void setTbTreePath(String tbTreePath) {
        this.tbTreePath = tbTreePath;
    }

    public String getJdAreaName() {
        return jdAreaName;
    }

    public void setJdAreaName(String jdAreaName) {
        this.jdAreaName = jdAreaName;
    }

    public String getJdParentCode() {
        return jdParentCode;
    }

    public void setJdParentCode(String jdParentCode) {
        this.jdParentCode = jdParentCode;
    }

    public String getJdTreePath() {
        return jdTreePath;
    }

    public void setJdTreePath(String jdTreePath) {
        this.jdTreePath = jdTreePath;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with strings inside single quotes and id
        // unquoted; a null string prints as the text null, so areaCode null gives areaCode='null',
        // which reads the same as the literal string "null".
        return "AreaMappingBO{" +
                "id=" + id +
                ", areaCode='" + areaCode + '\'' +
                ", areaName='" + areaName + '\'' +
                ", parentCode='" + parentCode + '\'' +
                ", areaTreePath='" + areaTreePath + '\'' +
                ", areaLevel='" + areaLevel + '\'' +
                ", enableFlag='" + enableFlag + '\'' +
                ", scmAreaCode='" + scmAreaCode + '\'' +
                ", pddAreaId='" + pddAreaId + '\'' +
                ", tbAreaCode='" + tbAreaCode + '\'' +
                ", jdAreaId='" + jdAreaId + '\'' +
                ", scmAreaName='" + scmAreaName + '\'' +
                ", scmParentCode='" + scmParentCode + '\'' +
                ", scmTreePath='" + scmTreePath + '\'' +
                ", pddAreaName='" + pddAreaName + '\'' +
                ", pddParentCode='" + pddParentCode + '\'' +
                ", pddTreePath='" + pddTreePath + '\'' +
                ", tbAreaName='" + tbAreaName + '\'' +
                ", tbParentCode='" + tbParentCode + '\'' +
                ", tbTreePath='" + tbTreePath + '\'' +
                ", jdAreaName='" + jdAreaName + '\'' +
                ", jdParentCode='" + jdParentCode + '\'' +
                ", jdTreePath='" + jdTreePath + '\'' +
                ", parentName='" + parentName + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
