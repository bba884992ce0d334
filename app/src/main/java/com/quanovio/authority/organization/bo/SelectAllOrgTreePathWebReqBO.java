/*
 * Request holding one parent organisation id.
 */
package com.quanovio.authority.organization.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectAllOrgTreePathWebReqBO implements Serializable {

    private static final long serialVersionUID = 2322356462998133892L;

    private Long parentId;
}
