/*
 * Serializable response object for page visit statistics: page code and name, an operation time as
 * text, a login name, a creation Date, and Integer counts for people and clicks.
 */
package com.quanovio.authority.logger.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class structure, and any
 * field change alters it.
 */
public class LoggerPageButtonRspBO implements Serializable {
    private String pageCode;
    private String pageName;
    private String operatTime;
    private String loginName;
    /**
     * createTime is a mutable Date that is stored and returned by reference, so a caller who
     * changes the returned Date changes this object too.
     */
    private Date createTime;
    private Integer pagePeopleNum;
    private Integer pageClickNum;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getOperatTime() {
        return operatTime;
    }

    public void setOperatTime(String operatTime) {
        this.operatTime = operatTime;
    }

    public String getPageCode() {
        return pageCode;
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

    public Integer getPagePeopleNum() {
        return pagePeopleNum;
    }

    public void setPagePeopleNum(Integer pagePeopleNum) {
        this.pagePeopleNum = pagePeopleNum;
    }

    public Integer getPageClickNum() {
        return pageClickNum;
    }

    public void setPageClickNum(Integer pageClickNum) {
        this.pageClickNum = pageClickNum;
    }

    @Override
    public String toString() {
        // Prints createTime through Date.toString in the JVM's default time zone, while operatTime
        // appears exactly as stored; counts that were never set print as null.
        return "LoggerPageButtonRspBO{" +
                "pageCode='" + pageCode + '\'' +
                ", pageName='" + pageName + '\'' +
                ", operatTime='" + operatTime + '\'' +
                ", loginName='" + loginName + '\'' +
                ", createTime=" + createTime +
                ", pagePeopleNum=" + pagePeopleNum +
                ", pageClickNum=" + pageClickNum +
                '}';
    }
}
