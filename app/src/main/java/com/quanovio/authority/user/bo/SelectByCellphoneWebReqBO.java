/*
 * Carries one cellphone string, with Lombok-generated accessors and value-based equality.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectByCellphoneWebReqBO implements Serializable {

    private static final long serialVersionUID = -4107660459537065181L;

    private String cellphone;
}
