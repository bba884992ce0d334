/*
 * Wraps one UserDefaultAppBO, which is null until assigned, with Lombok accessors.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserDefaultAppRspBO implements Serializable {

    private static final long serialVersionUID = -5207602715383977941L;

    private UserDefaultAppBO userDefaultAppBO;
}
