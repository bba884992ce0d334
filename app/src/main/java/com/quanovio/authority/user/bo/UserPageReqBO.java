/*
 * Paging parameters for user lists.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserPageReqBO implements Serializable {

    private static final long serialVersionUID = -6508289150907549319L;

    /**
     * Default values that stay in force when a caller never sets them: page 1 with 10 rows.
     */
    private int pageNo = 1;
    private int pageSize = 10;
}
