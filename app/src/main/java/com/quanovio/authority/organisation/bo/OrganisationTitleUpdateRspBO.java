/*
 * Response object extending RspBaseBO with a single organisationId field; Lombok generates its
 * accessors, equals, hashCode and toString.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because of callSuper, equals and hashCode also compare the inherited RspBaseBO fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class OrganisationTitleUpdateRspBO extends RspBaseBO {

    private static final long serialVersionUID = -6446559187678792868L;
    private Long organisationId;
}
