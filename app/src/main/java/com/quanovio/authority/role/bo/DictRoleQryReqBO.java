/*
 * Paged role query for DictRoleService.list, filtering by name, code and creation time.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class DictRoleQryReqBO implements Serializable {

    private static final long serialVersionUID = -2256274177600152439L;

    /**
     * These defaults apply when a caller never sets the paging fields, and as ints they cannot be
     * null.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private String name;
    private String code;
    private Date createdTime;
}
