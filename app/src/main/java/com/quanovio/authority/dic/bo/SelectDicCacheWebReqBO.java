/*
 * Request for a single cached dictionary label, identified by system code, dictionary type and
 * value.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectDicCacheWebReqBO implements Serializable {

    private static final long serialVersionUID = -4036868774036352194L;

    private String sysCode;
    private String dicType;
    private String dicVal;
}
