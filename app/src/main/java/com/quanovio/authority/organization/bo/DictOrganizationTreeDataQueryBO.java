/*
 * Query holder with a single type string.
 */
package com.quanovio.authority.organization.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictOrganizationTreeDataQueryBO implements Serializable {

    private static final long serialVersionUID = -6075646033613538737L;

    private String type;
}
