/*
 * Pairs a cellPhone string with an Integer typeRange; both stay null until set.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdatePersonCellPhoneNullReqBO implements Serializable {

    private static final long serialVersionUID = -7598727925665387311L;

    private String cellPhone;
    private Integer typeRange;
}
