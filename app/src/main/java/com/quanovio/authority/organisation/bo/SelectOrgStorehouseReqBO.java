/*
 * Empty serializable request type with no fields of its own.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectOrgStorehouseReqBO implements Serializable {

    private static final long serialVersionUID = 1407534865534854178L;
}
