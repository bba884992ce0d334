/*
 * Wraps a list of organisation entries, each carrying its parent id and tree path.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserParentIdOrgListRspBO implements Serializable {

    private static final long serialVersionUID = -7110738992193930815L;

    private List<UserParentIdOrgRspBO> rsp;
}
