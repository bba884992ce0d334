/*
 * Carries the parent dictionary value used when loading dictionary data, and marks it NotNull so
 * that Bean Validation rejects a request with no value.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * @Description 查询 数据字典 在数据加载时所需的参数
 */
public class SelectDicBypDicValReqBO implements Serializable {

    private static final long serialVersionUID = 225213674396254913L;

    /**
     * 字典目录
     */
    @NotNull(message = "入参父级字典值不能为空")
    private String pDicVal;


    /**
     * The lower-case p after get and set matches the field pDicVal; renaming either side changes
     * the property name that accessor-based binding derives.
     */
    public String getpDicVal() {
        return pDicVal;
    }

    public void setpDicVal(String pDicVal) {
        this.pDicVal = pDicVal;
    }

    @Override
    public String toString() {
        return "SelectDicBypDicValReqBO{" +
                "pDicVal='" + pDicVal + '\'' +
                '}';
    }
}
