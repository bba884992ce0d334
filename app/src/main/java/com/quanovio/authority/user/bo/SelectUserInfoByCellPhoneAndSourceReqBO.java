/*
 * Pairs a cellPhone string with an Integer source; both are null until set.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserInfoByCellPhoneAndSourceReqBO implements Serializable {

    private static final long serialVersionUID = 1899984636386492401L;

    private String cellPhone;
    private Integer source;
}
