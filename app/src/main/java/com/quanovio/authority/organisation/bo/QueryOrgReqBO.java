/*
 * Empty serializable request type with no fields of its own.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryOrgReqBO implements Serializable {

    private static final long serialVersionUID = 258140645159674004L;
}
