/*
 * Declares a batch lookup from organisation ids to a map of OrganisationBO keyed by id.
 */
package com.quanovio.authority.atom.api.organisation;

import com.quanovio.authority.organisation.bo.OrganisationBO;

import java.util.List;
import java.util.Map;

public interface OrganisationAtomService {

    Map<Long, OrganisationBO> queryOrgByIdS(List<Long> orgIdS);
}
