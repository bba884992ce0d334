/*
 * Batch response typed to RspOrganisationBO items through RspBatchBaseBO, with no fields of its
 * own.
 */
package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RspOrganisationListBO extends RspBatchBaseBO<RspOrganisationBO> {

    private static final long serialVersionUID = -3681087156894200276L;
}
