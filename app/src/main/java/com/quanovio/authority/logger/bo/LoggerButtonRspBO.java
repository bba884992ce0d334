/*
 * Serializable response object for button usage statistics: a page and a button, each identified
 * by code and name, an operation time held as text, and two Integer counts, one for people and one
 * for clicks.
 */
package com.quanovio.authority.logger.bo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so serialization uses one computed from the class structure;
 * adding or changing fields changes it, and older serialized forms stop deserializing.
 */
public class LoggerButtonRspBO implements Serializable {
    private String pageCode;
    private String pageName;
    private String buttonName;
    private String buttonCode;
    /**
     * The time is kept as a String with no format enforced by this class.
     */
    private String operatTime;
    /**
     * Both counts are Integer rather than int, so they are null until set, and toString prints
     * them as null.
     */
    private Integer buttonPeopleNum;
    private Integer buttonClickNum;

    public String getPageCode() {
        return pageCode;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getButtonCode() {
        return buttonCode;
    }

    public void setButtonCode(String buttonCode) {
        this.buttonCode = buttonCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getOperatTime() {
        return operatTime;
    }

    public void setOperatTime(String operatTime) {
        this.operatTime = operatTime;
    }

    public Integer getButtonPeopleNum() {
        return buttonPeopleNum;
    }

    public void setButtonPeopleNum(Integer buttonPeopleNum) {
        this.buttonPeopleNum = buttonPeopleNum;
    }

    public Integer getButtonClickNum() {
        return buttonClickNum;
    }

    public void setButtonClickNum(Integer buttonClickNum) {
        this.buttonClickNum = buttonClickNum;
    }

    @Override
    public String toString() {
        return "LoggerButtonRspBO{" +
                "pageCode='" + pageCode + '\'' +
                ", pageName='" + pageName + '\'' +
                ", buttonName='" + buttonName + '\'' +
                ", buttonCode='" + buttonCode + '\'' +
                ", operatTime='" + operatTime + '\'' +
                ", buttonPeopleNum=" + buttonPeopleNum +
                ", buttonClickNum=" + buttonClickNum +
                '}';
    }
}
