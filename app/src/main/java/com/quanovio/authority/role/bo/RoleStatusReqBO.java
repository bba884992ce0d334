/*
 * Status request naming a single roleId and also a list of role ids in roles.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RoleStatusReqBO implements Serializable {

    private static final long serialVersionUID = 8538801622418779417L;

    private Long roleId;
    private List<Long> roles;
}
