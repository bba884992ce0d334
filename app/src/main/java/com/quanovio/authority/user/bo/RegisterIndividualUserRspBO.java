/*
 * Wraps one userId with Lombok-generated accessors, equals, hashCode and toString.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RegisterIndividualUserRspBO implements Serializable {

    private static final long serialVersionUID = -5758628331600145644L;

    private Long userId;
}
