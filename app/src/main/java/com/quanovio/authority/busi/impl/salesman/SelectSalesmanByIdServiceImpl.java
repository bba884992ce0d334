/*
 * Looks up salesman details for a given list of ids and adds display values to each record.
 * searchById rejects an empty id list and loads the salesman rows by id without any status filter.
 * It then loads the InfoSalesmanObjectBO records for the same ids and groups them by salesman id.
 * The busi_position and PERSONNEL_TYPES dictionaries are each fetched once, before the loop over
 * rows. Each row then gets its organisation title, sex and enabled labels, its dictionary names
 * and its grouped objects.
 */
package com.quanovio.authority.busi.impl.salesman;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SalesmanMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.salesman.bo.InfoSalesmanObjectBO;
import com.quanovio.authority.salesman.bo.SalesmanByIdListReqBO;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;
import com.quanovio.authority.salesman.bo.SelectSalesmanByUserInfoRspBO;
import com.quanovio.authority.salesman.service.SelectSalesmanByIdService;
import com.quanovio.authority.salesman.service.atom.InfoSalesmanObjectAtomService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectSalesmanByIdServiceImpl implements SelectSalesmanByIdService {
    private static final Logger logger = LoggerFactory.getLogger(SelectSalesmanByIdServiceImpl.class);

    @Autowired
    private SalesmanMapper salesmanMapper;
    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;
    @Autowired
    private InfoSalesmanObjectAtomService infoSalesmanObjectAtomService;

    @Override
    public SelectSalesmanByUserInfoRspBO searchById(SalesmanByIdListReqBO salesmanByIdListReqBO) {
        SelectSalesmanByUserInfoRspBO selectSalesmanByUserInfoRspBO = new SelectSalesmanByUserInfoRspBO();
        // The success code and text are set before validation, so the no-rows return still reports
        // success; an empty id list throws instead of returning an error code.
        selectSalesmanByUserInfoRspBO.setRespCode("0000");
        selectSalesmanByUserInfoRspBO.setRespDesc("操作成功");
        logger.info("根据id查询业务员详情salesmanByIdListReqBO"+salesmanByIdListReqBO);
        // A null or empty id list ends here with a ZTBusinessException, before any query runs.
        if(CollectionUtils.isEmpty(salesmanByIdListReqBO.getSalesmanIdList())) {
            throw new ZTBusinessException("根据id查询业务员详情,业务员id集合不能为空");
        }

        List<SalesmanRspBO> salesmanRspBOS = salesmanMapper.searchSalesmanByIdListNoStatus(salesmanByIdListReqBO.getSalesmanIdList());
        // No matching rows returns the success response without setting a salesman list.
        if(salesmanRspBOS.isEmpty()) {
            return selectSalesmanByUserInfoRspBO;
        }
        InfoSalesmanObjectBO infoSalesmanObjectBO = new InfoSalesmanObjectBO();
        // Copying into a set means duplicate ids in the request are passed once to the object
        // query.
        Set<Long> salemans = new HashSet<Long>(salesmanByIdListReqBO.getSalesmanIdList());
        infoSalesmanObjectBO.setSalesmanIds(salemans);
        List<InfoSalesmanObjectBO> salesmanObjectBOS = infoSalesmanObjectAtomService.selectByCondition(infoSalesmanObjectBO);
        Map<Long, List<InfoSalesmanObjectBO>> objs= new HashMap<Long, List<InfoSalesmanObjectBO>>();
        if (CollectionUtils.isNotEmpty(salesmanObjectBOS)) {
            for (InfoSalesmanObjectBO objectBO : salesmanObjectBOS) {
                // The first record for a salesman id starts a new list and later records append to
                // it; for example, records for ids 7, 7, 9 give {7:[a,b], 9:[c]}.
                List<InfoSalesmanObjectBO> list = CollectionUtils.isEmpty(objs.get(objectBO.getSalesmanId()))?new ArrayList<InfoSalesmanObjectBO>():objs.get(objectBO.getSalesmanId());
                list.add(objectBO);
                objs.put(objectBO.getSalesmanId(),list);
            }
        }

        List<SalesmanRspBO> list = new ArrayList<>();
        SelectDicBypDicValReqBO dicBypDicValReqBO=new SelectDicBypDicValReqBO();
        dicBypDicValReqBO.setpDicVal("busi_position");
        SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(dicBypDicValReqBO);
        Map<String, String> dicMap = selectDicBypDicValRspBO.getDicMap();

        SelectDicBypDicValReqBO personnelType=new SelectDicBypDicValReqBO();
        personnelType.setpDicVal("PERSONNEL_TYPES");
        SelectDicBypDicValRspBO selectDicBypDicValRspBO1 = selectDicBypDicValBusiService.selectDicBypDicVal(personnelType);
        Map<String, String> personMap = selectDicBypDicValRspBO1.getDicMap();

        for (SalesmanRspBO salesmanRspBO : salesmanRspBOS) {
            // One organisation query runs per salesman row, using the row's belonging org id.
            OrganisationPO organisationPO =  organizationMapper.selectOrganisationByOrgId(salesmanRspBO.getBelongOrgId());

            salesmanRspBO.setBelongOrgName(organisationPO.getTitle());
            if(salesmanRspBO.getSexNo() != null && !salesmanRspBO.getSexNo().equals("")){
                // Sex code "0" gives the first label and any other non-empty code the second; a
                // null or empty code leaves the label unset.
                salesmanRspBO.setSexNoStr("0".equals(salesmanRspBO.getSexNo())?"男":"女");
            }
            if(salesmanRspBO.getEnabledFlag() !=null && !salesmanRspBO.getEnabledFlag().equals("")){
                // Enabled flag "1" gives the enabled label and any other non-empty value the
                // not-enabled label.
                salesmanRspBO.setEnabledFlagStr("1".equals(salesmanRspBO.getEnabledFlag())?"已启用":"未启用");
            }
            // The post name is filled only when the busi_position dictionary returned a map.
            if(dicMap!=null){
                salesmanRspBO.setBusiPostName(dicMap.get(salesmanRspBO.getBusiPost()));
            }
            salesmanRspBO.setPersonnelTypeStr(personMap.get(salesmanRspBO.getPersonnelType()));
            // The row's salesman id is a string and is parsed to Long to match the map keys; a
            // salesman with no object records gets null here.
            salesmanRspBO.setInfoSalesmanObjectBOList(objs.get(Long.parseLong(salesmanRspBO.getSalesmanId())));
            list.add(salesmanRspBO);
        }
        selectSalesmanByUserInfoRspBO.setSalesmanList(list);
        return selectSalesmanByUserInfoRspBO;
    }
}
