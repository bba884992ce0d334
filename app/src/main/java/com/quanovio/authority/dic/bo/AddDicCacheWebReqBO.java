/*
 * Request to add one dictionary cache entry, where the system code and dictionary type scope a
 * value and its display label.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddDicCacheWebReqBO implements Serializable {

    private static final long serialVersionUID = 3059419309159371445L;

    private String sysCode;
    private String dicType;
    private String dicVal;
    private String dicLabel;
}
