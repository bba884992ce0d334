/*
 * Carries one loginName string, with Lombok accessors and equality.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectLastLoginTimeWebReqBO implements Serializable {

    private static final long serialVersionUID = -2806351219169253942L;

    private String loginName;
}
