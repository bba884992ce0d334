/*
 * Declares a batch lookup by organisation ids; OrganisationAtomServiceImpl answers it through
 * queryOrgByIdS.
 */
package com.quanovio.authority.atom.api.organisation;

import com.quanovio.authority.organisation.bo.OrganisationBO;

import java.util.List;
import java.util.Map;

public interface SelectOrgBatchAtomService {

    Map<Long, OrganisationBO> selectOrgBatchByOrgIdS(List<Long> orgIdS);
}
