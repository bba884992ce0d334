/*
 * Names an external user id and ext_system_type; Lombok names that accessor getExt_system_type.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DeleteExtUserWebReqBO implements Serializable {

    private static final long serialVersionUID = -2572024171614735723L;

    private String extUserId;
    private String ext_system_type;
}
