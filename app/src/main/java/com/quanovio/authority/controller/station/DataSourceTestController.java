/*
 * Turns organisation tree nodes and user search results into flat lists of DataSourceRspBO
 * entries, each holding an id and a name, for the /DataSourceTest endpoints. The tree handler asks
 * SelectOrgTreePathService for the children of one parent and maps each node. The list handler
 * asks SelectSearchByUserInfoService for users matching a fixed type and maps each returned row.
 * Both handlers build a new list on every call and share no state.
 */
package com.quanovio.authority.controller.station;

import com.quanovio.authority.organisation.bo.POrdIdBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;
import com.quanovio.authority.organisation.service.SelectOrgTreePathService;
import com.quanovio.authority.station.bo.DataSourceRspBO;
import com.quanovio.authority.station.bo.SelectTreeDataSourceReqBO;
import com.quanovio.authority.user.bo.SelectSearchByUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoSearchRspBO;
import com.quanovio.authority.user.service.SelectSearchByUserInfoService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspPage;

import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/DataSourceTest",method = {RequestMethod.GET,RequestMethod.POST})
public class DataSourceTestController {

    @Autowired
    private SelectOrgTreePathService selectOrgTreePathService;

    @Autowired
    private SelectSearchByUserInfoService selectSearchByUserInfoService;

    @RequestMapping(value = "/treeTest")
    @BusiResponseBody
    public Object TreeTest(SelectTreeDataSourceReqBO selectTreeDataSourceReqBO){

        List<DataSourceRspBO> list = new LinkedList<>();

        TreePathRspBOS treePathRspBOS;

        // With no parentId the lookup starts from parent id 1. Otherwise the string is parsed, so
        // an empty or non-numeric value throws NumberFormatException.
        if (selectTreeDataSourceReqBO.getParentId() == null){
            POrdIdBO pOrdIdBO = new POrdIdBO();
            pOrdIdBO.setParentId(1L);
            treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        }else {
            POrdIdBO pOrdIdBO = new POrdIdBO();
            pOrdIdBO.setParentId(Long.parseLong(selectTreeDataSourceReqBO.getParentId()));
            treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        }

        // Each returned tree node becomes one entry, in the order the service returns them.
        for (TreePathRspBO rspBO : treePathRspBOS.getTreePathRspBOList()){
            DataSourceRspBO dateSourceRspBO = new DataSourceRspBO();

            dateSourceRspBO.setDataId(rspBO.getOrganisationId() + "");
            dateSourceRspBO.setDataName(rspBO.getTitle());
            // An isParent of 0 gives hadSublevel true and any other value gives false. A null
            // isParent throws NullPointerException on intValue.
            dateSourceRspBO.setHadSublevel(rspBO.getIsParent().intValue() == 0 ? true : false);

            list.add(dateSourceRspBO);
        }

        return list;
    }

    @RequestMapping(value = "/listTest")
    @BusiResponseBody
    public Object ListTest(SelectTreeDataSourceReqBO selectTreeDataSourceReqBO){

        List<DataSourceRspBO> list = new LinkedList<>();

        SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO = new SelectSearchByUserInfoReqBO();
        // The search filters only by the single type "auth:default:manage", and only the rows of
        // the returned page are mapped.
        List<String> typeList = new LinkedList<>();
        typeList.add("auth:default:manage");

        selectSearchByUserInfoReqBO.setTypeList(typeList);
        RspPage<SelectUserInfoSearchRspBO> selectUserInfoSearchRspBORspPage = selectSearchByUserInfoService.selectSearchByUserInfoService(selectSearchByUserInfoReqBO);

        for (SelectUserInfoSearchRspBO searchRspBO :selectUserInfoSearchRspBORspPage.getRows()){
            DataSourceRspBO dateSourceRspBO = new DataSourceRspBO();

            // Only the user id and name are copied, so hadSublevel is left unset on list entries.
            dateSourceRspBO.setDataId(searchRspBO.getUserId() + "");
            dateSourceRspBO.setDataName(searchRspBO.getName());

            list.add(dateSourceRspBO);
        }

        return list;
    }

}
