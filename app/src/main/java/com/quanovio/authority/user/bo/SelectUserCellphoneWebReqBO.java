/*
 * Carries a single cellphone string, with Lombok accessors.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserCellphoneWebReqBO implements Serializable {

    private static final long serialVersionUID = 3332801023218371614L;

    private String cellphone;
}
