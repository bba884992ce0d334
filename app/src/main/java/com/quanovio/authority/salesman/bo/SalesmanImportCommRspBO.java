/*
 * Result of a salesman import, built on RspBaseBO's response code and description. It keeps the
 * rows that failed, the rows that succeeded, and the rows whose account name repeats, as both a
 * list and a single string.
 */
package com.quanovio.authority.salesman.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

public class SalesmanImportCommRspBO extends RspBaseBO {

    //错误的信息
    private List<SalesmanImportCommBO> failuresBOs;

    //成功的信息
    private List<SalesmanImportCommBO> successBOs;

    //账号重复的人员
    private String onlySalaNameRepeat;

    private List<SalesmanImportCommBO> repeaSalesNameList;

    public List<SalesmanImportCommBO> getRepeaSalesNameList() {
        return repeaSalesNameList;
    }

    public void setRepeaSalesNameList(List<SalesmanImportCommBO> repeaSalesNameList) {
        this.repeaSalesNameList = repeaSalesNameList;
    }

    public String getOnlySalaNameRepeat() {
        return onlySalaNameRepeat;
    }

    public void setOnlySalaNameRepeat(String onlySalaNameRepeat) {
        this.onlySalaNameRepeat = onlySalaNameRepeat;
    }

    /**
     * Fills only the inherited code and description; all lists and the repeat string stay null.
     */
    public SalesmanImportCommRspBO(String respCode, String respDesc) {
        this.setRespCode(respCode);
        this.setRespDesc(respDesc);
    }
    /**
     * No-arg form for frameworks and setters; every field starts null, not empty, so readers must
     * check the lists before iterating.
     */
    public SalesmanImportCommRspBO() {}



    public List<SalesmanImportCommBO> getFailuresBOs() {
        return failuresBOs;
    }

    public void setFailuresBOs(List<SalesmanImportCommBO> failuresBOs) {
        this.failuresBOs = failuresBOs;
    }

    public List<SalesmanImportCommBO> getSuccessBOs() {
        return successBOs;
    }

    public void setSuccessBOs(List<SalesmanImportCommBO> successBOs) {
        this.successBOs = successBOs;
    }

    /**
     * Prints only the four fields declared in this class; the inherited code and description are
     * left out.
     */
    @Override
    public String toString() {
        return "SalesmanImportCommRspBO{" +
                "failuresBOs=" + failuresBOs +
                ", successBOs=" + successBOs +
                ", onlySalaNameRepeat='" + onlySalaNameRepeat + '\'' +
                ", repeaSalesNameList=" + repeaSalesNameList +
                '}';
    }
}
