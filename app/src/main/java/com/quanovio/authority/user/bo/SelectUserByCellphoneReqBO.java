/*
 * Carries one cellphone string, with Lombok-generated accessors and equality.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserByCellphoneReqBO implements Serializable {

    private static final long serialVersionUID = -7893788405184598860L;

    private String cellphone;
}
