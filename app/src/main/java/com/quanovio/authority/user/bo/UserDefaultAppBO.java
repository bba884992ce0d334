/*
 * Pairs a user id with an app code that is stored as that user's default.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserDefaultAppBO implements Serializable {

    private static final long serialVersionUID = -2755876753287452600L;

    private Long userId;
    private String appCode;
}
