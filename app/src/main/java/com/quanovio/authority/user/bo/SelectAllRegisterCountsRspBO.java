/*
 * Returns a single counts value; it is a boxed Long, so it can be null.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectAllRegisterCountsRspBO implements Serializable {

    private static final long serialVersionUID = 533012139961603631L;

    private Long counts;
}
