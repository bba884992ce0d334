/*
 * Contract for maintaining the organisation dictionary. It covers insert and update, a preDelete
 * step beside delete, tree and type listings, a paged department user query, a bulk sync, and a
 * lookup by id that returns RspOrganisationBO.
 */
package com.quanovio.authority.organization.service;

import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.common.bo.DictCommonEnumTypeRspBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserRspBO;
import com.quanovio.authority.organization.bo.DictOrganizationReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationRspBO;
import com.quanovio.authority.organization.bo.DictSyncSyOrganizationBO;

import java.util.List;

public interface DictOrganizationService {

    /**
     * Insert, update, preDelete and delete all return a String rather than a result object.
     */
    String insert(DictOrganizationReqBO dictOrganizationReqBO);

    String update(DictOrganizationReqBO dictOrganizationReqBO);

    /**
     * preDelete and delete take the same DictCommonDelExportReqBO request.
     */
    String preDelete(DictCommonDelExportReqBO delReqBO);

    String delete(DictCommonDelExportReqBO delReqBO);

    List<DictOrganizationRspBO> treeData();

    List<DictCommonEnumTypeRspBO> typeEnum();

    DictPage<DictOrganizationQryUserRspBO> queryDepartmentUser(DictOrganizationQryUserReqBO bo);

    /**
     * Takes the whole batch in one call and reports only a Boolean for it.
     */
    Boolean syncAllOrganizationFromSy(List<DictSyncSyOrganizationBO> list);

    RspOrganisationBO setlectOrganizationById(OrganisationIdReqBO organisationIdReqBO);
}
