/*
 * Returns one boxed Long counts value, with Lombok accessors, equals and hashCode.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectDayRegisterCountsRspBO implements Serializable {

    private static final long serialVersionUID = -3197480251370528391L;

    private Long counts;
}
