/*
 * Declares a batch insert that takes OrganisationBO entries and returns a list of OrganisationBO.
 */
package com.quanovio.authority.atom.api.organisation;

import com.quanovio.authority.organisation.bo.OrganisationBO;

import java.util.List;

public interface InsertOrgBatchAtomService {

    List<OrganisationBO> insertOrgBatch(List<OrganisationBO> organisationBOS);
}
