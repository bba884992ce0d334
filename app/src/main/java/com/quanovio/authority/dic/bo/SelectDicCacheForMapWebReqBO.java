/*
 * Request scoping a cached dictionary lookup by system code and dictionary type.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectDicCacheForMapWebReqBO implements Serializable {

    private static final long serialVersionUID = 732968884932476177L;

    private String sysCode;
    private String dicType;
}
