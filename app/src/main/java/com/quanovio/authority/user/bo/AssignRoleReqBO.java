/*
 * Pairs one id with the list of role ids in roleIdList.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AssignRoleReqBO implements Serializable {

    private static final long serialVersionUID = -83142883793659850L;

    private Long id;
    private List<Long> roleIdList;
}
