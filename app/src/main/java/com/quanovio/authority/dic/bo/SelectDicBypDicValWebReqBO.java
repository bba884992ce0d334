/*
 * Request carrying one parent dictionary value.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectDicBypDicValWebReqBO implements Serializable {

    private static final long serialVersionUID = -2709802451254438940L;

    private String pDicVal;

    /**
     * The lowercase p in the accessor name keeps the bean property as pDicVal, and Lombok
     * generates no duplicate.
     */
    public String getpDicVal() {
        return pDicVal;
    }

    public void setpDicVal(String pDicVal) {
        this.pDicVal = pDicVal;
    }
}
