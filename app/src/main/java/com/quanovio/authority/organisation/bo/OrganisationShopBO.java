/*
 * Holds one shop id. Because the field is a boxed Long, it is null when unset.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrganisationShopBO implements Serializable {

    private static final long serialVersionUID = -180073363345277009L;

    private Long shopId;
}
