/*
 * Carries a list of user ids held as strings, unlike the Long ids in SelectByUserIdsWebReqBO.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectUserListReqBO implements Serializable {

    private static final long serialVersionUID = 3329845241818890556L;

    private List<String> userIds;
}
