/*
 * Request naming a parent dictionary value, extending ReqInfo so whatever ReqInfo carries travels
 * with it.
 */
package com.quanovio.authority.dic.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectDataAuthDicBypDicWebReqBO extends ReqInfo {

    private static final long serialVersionUID = 3810990898755468101L;

    private String pDicVal;

    /**
     * Named getpDicVal so bean tools map it to the property pDicVal rather than PDicVal.
     */
    public String getpDicVal() {
        return pDicVal;
    }

    public void setpDicVal(String pDicVal) {
        this.pDicVal = pDicVal;
    }
}
