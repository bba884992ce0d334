/*
 * Builds a flat list of the stores that sit under the areas of an area tree. The area tree comes
 * from SelectAreaTreeByParentIdService. For each area at level "4", OrganizationMapper reads the
 * stores by area code, the type field and the request's cutover flag. Each store becomes an
 * AreaStoreTreeBO whose path extends the area's path.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.area.bo.AreaTreeBO;
import com.quanovio.authority.area.bo.SelectAreaTreeRspBO;
import com.quanovio.authority.area.service.SelectAreaTreeByParentIdService;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.po.OrganisationNewPO;
import com.quanovio.authority.organisation.bo.AreaStoreTreeBO;
import com.quanovio.authority.organisation.bo.SelectAreaStoreTreeReqBO;
import com.quanovio.authority.organisation.bo.SelectAreaStoreTreeRspBO;
import com.quanovio.authority.organisation.service.SelectAreaStoreTreeService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectAreaStoreTreeServiceImpl implements SelectAreaStoreTreeService {

    private static final Logger logger = LoggerFactory.getLogger(SelectAreaStoreTreeServiceImpl.class);

    /**
     * Passed as the type filter in every store query.
     */
    private String type = "5";
    private String isCutoverFlag = "1";
    private String isCutoverFlagZero = "0";


    @Autowired
    private SelectAreaTreeByParentIdService selectAreaTreeByParentIdService;

    @Autowired
    private OrganizationMapper organizationMapper;


    @Override
    public SelectAreaStoreTreeRspBO selectAreaStoreTree(SelectAreaStoreTreeReqBO selectAreaStoreTreeReqBO) {

        //调用服务
        SelectAreaTreeRspBO selectAreaTreeRspBO = selectAreaTreeByParentIdService.selectAreaStoreTree(selectAreaStoreTreeReqBO);

        List<AreaTreeBO> areaTreeList = selectAreaTreeRspBO.getAreaTreeList();

        logger.info("areaIdTemp======" + areaTreeList);

        SelectAreaStoreTreeRspBO selectAreaStoreTreeRspBO = new SelectAreaStoreTreeRspBO();

        List<AreaStoreTreeBO> areaStoreTreeList = new ArrayList<AreaStoreTreeBO>();
        for (AreaTreeBO areaTreeBO : areaTreeList) {
            // Only level "4" areas are searched for stores; areas at other levels add nothing to
            // the list.
            if (areaTreeBO.getAreaLevel().equals("4")) {
                List<OrganisationNewPO> organisationNewPOS = new ArrayList<OrganisationNewPO>();
                //根据区域Code查询门店
                organisationNewPOS = organizationMapper.selectAreaStoreTreeByAreaCode(areaTreeBO.getAreaCode(), type, selectAreaStoreTreeReqBO.getIsCutoverFlag());

                logger.info("organisationNewPOS======" + organisationNewPOS);
                // A null result for any one area stops the whole call with code 0100, and the
                // stores already collected for earlier areas are dropped.
                if (organisationNewPOS == null) {
                    selectAreaStoreTreeRspBO.setRespDesc("查询数据为空");
                    selectAreaStoreTreeRspBO.setRespCode("0100");
                    return selectAreaStoreTreeRspBO;
                }

                for (OrganisationNewPO organisationNewPO : organisationNewPOS) {
                    AreaStoreTreeBO areaStoreTreeBO = new AreaStoreTreeBO();
                    areaStoreTreeBO.setAreaStoreCode(organisationNewPO.getField2());
                    areaStoreTreeBO.setOrgId(organisationNewPO.getOrgId());
                    areaStoreTreeBO.setAreaStoreName(organisationNewPO.getTitle());
                    areaStoreTreeBO.setParentAreaStoreCode(String.valueOf(organisationNewPO.getParentId()));
                    areaStoreTreeBO.setAreaStoreLevel(String.valueOf(organisationNewPO.getDeep()));
                    // The store's field2 is appended to the area path with no separator; for
                    // example, path "1/20/" and field2 "300" give "1/20/300".
                    areaStoreTreeBO.setAreaStoreTreePath(areaTreeBO.getAreaTreePath() + organisationNewPO.getField2());
                    areaStoreTreeList.add(areaStoreTreeBO);
                }
            }
        }

        logger.info("areaStoreTreeList======" + areaStoreTreeList);

        // On success only the description and the list are set; no response code is set here.
        selectAreaStoreTreeRspBO.setRespDesc("");
        selectAreaStoreTreeRspBO.setAreaStoreTreeList(areaStoreTreeList);
        return selectAreaStoreTreeRspBO;
    }

}
