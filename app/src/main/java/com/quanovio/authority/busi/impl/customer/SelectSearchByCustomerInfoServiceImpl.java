/*
 * Runs a paged customer search and turns stored codes in each row into display text. The request's
 * area path is reduced to one area id, and the mapper query runs with a Page that it also fills
 * with totals. Each returned row then gets its area name from the cache, and its level and type
 * codes are swapped for names from two cached dictionaries. The rows and the Page's counts are
 * copied into the response. Failures in the dictionary lookups, the query or the row loop are
 * logged and rethrown as ResourceException.
 */
package com.quanovio.authority.busi.impl.customer;

import com.quanovio.authority.cached.service.QryCachedDicAtomService;
import com.quanovio.authority.customer.bo.SearchCustomerInfoByConditionReqBO;
import com.quanovio.authority.customer.bo.SearchCustomerInfoByConditionRspBO;
import com.quanovio.authority.customer.service.SelectSearchByCustomerInfoService;
import com.quanovio.authority.dao.AreaMapper;
import com.quanovio.authority.dao.CustomerMapper;
import com.quanovio.authority.dao.SalesmanMapper;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.util.CachedAreaCodeUtils;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.base.exception.ResourceException;
import com.quanovio.plugin.cache.CacheClient;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SelectSearchByCustomerInfoServiceImpl implements SelectSearchByCustomerInfoService {

    private static final Logger logger = LoggerFactory.getLogger(SelectSearchByCustomerInfoServiceImpl.class);
    @Autowired
    private CustomerMapper customerMapper;
    @Autowired
    private AreaMapper areaMapper;
    @Autowired
    private SalesmanMapper salesmanMapper;
    @Autowired
    CacheClient cacheClient;
    @Autowired
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;
    @Autowired
    private QryCachedDicAtomService qryCachedDicAtomService;

    @Override
    public RspPage<SearchCustomerInfoByConditionRspBO> selectSearchByCustomerInfo(SearchCustomerInfoByConditionReqBO searchCustomerInfoByConditionReqBO) {
        logger.info("searchCustomerInfoByConditionReqBO:{}",searchCustomerInfoByConditionReqBO);
        // The same Page object is passed to searchByCondition, and its totals are read at the end.
        // Those reads only mean something after the query has run.
        Page page = new Page(searchCustomerInfoByConditionReqBO.getPageNo(),searchCustomerInfoByConditionReqBO.getPageSize());
        SearchCustomerInfoByConditionRspBO searchCustomerInfoByConditionRspBO = new SearchCustomerInfoByConditionRspBO();
        RspPage<SearchCustomerInfoByConditionRspBO> rsp = new RspPage();
        List<SearchCustomerInfoByConditionRspBO> customerInfoByConditionBOS = new ArrayList<>();
        rsp.setRows(customerInfoByConditionBOS);

        // 取得市、县的area_id
        List<String> selectArea = searchCustomerInfoByConditionReqBO.getSelectArea();
        String areaId = "";
        // The last element of a one-to-three-element path wins, so a path like [province, city,
        // county] yields the county id. A null list, an empty list or a list longer than three
        // leaves areaId empty, and the request's own areaId is kept.
        if(selectArea != null){
            if(selectArea.size() == 1){
                areaId = selectArea.get(0);
            }else if(selectArea.size() == 2){
                areaId = selectArea.get(1);
            }else if(selectArea.size() == 3){
                areaId = selectArea.get(2);
            }
            if(!areaId.equals("")){
                // Long.parseLong throws NumberFormatException on a non-numeric id. This line is
                // outside the try, so that exception is not wrapped in ResourceException.
                searchCustomerInfoByConditionReqBO.setAreaId(Long.parseLong(areaId));
            }
        }
        logger.info("searchCustomerInfoByConditionReqBO:{} ",searchCustomerInfoByConditionReqBO);
        logger.info("selectArea:{} ",selectArea);

        try{
            // Both dictionaries are fetched once per call, not per row. They map stored codes to
            // display names, and each may be null, which the row checks below allow for.
            Map<String, String> dicMap = qryCachedDicAtomService.mapDicByTypeCode("customer_level");
            Map<String, String> dicMapType = qryCachedDicAtomService.mapDicByTypeCode("customer_type");
            List<SearchCustomerInfoByConditionRspBO> customerInfoByConditionBOStemp = customerMapper.searchByCondition(searchCustomerInfoByConditionReqBO,page);
            for(SearchCustomerInfoByConditionRspBO searchCustomerInfoByConditionRspBO1 : customerInfoByConditionBOStemp){
                if(searchCustomerInfoByConditionRspBO1.getAreaId()!= null && !searchCustomerInfoByConditionRspBO1.getAreaId().equals("")){
                    // The cache key is the prefix plus "area_code_" plus the row's area id. A
                    // cache miss returns null, which Objects.toString turns into an empty name.
                    searchCustomerInfoByConditionRspBO1.setAreaName(Objects.toString(cacheClient.get(CachedAreaCodeUtils.TYPE_PREFIX + "area_code_" + searchCustomerInfoByConditionRspBO1.getAreaId()), ""));
                }
                if(! StringUtils.isEmpty(searchCustomerInfoByConditionRspBO1.getCustomerLevel()) && dicMap != null){
                    // A code missing from the dictionary makes map.get return null, so the level
                    // becomes null. Null or empty codes are left untouched.
                    searchCustomerInfoByConditionRspBO1.setCustomerLevel(dicMap.get(searchCustomerInfoByConditionRspBO1.getCustomerLevel()));
                }
                if(! StringUtils.isEmpty(searchCustomerInfoByConditionRspBO1.getCustomerType()) && dicMapType != null){
                    searchCustomerInfoByConditionRspBO1.setCustomerType(dicMapType.get(searchCustomerInfoByConditionRspBO1.getCustomerType()));
                }
                // Rows are changed in place and appended to the list already attached to rsp, so
                // the response sees them even before the second setRows.
                customerInfoByConditionBOS.add(searchCustomerInfoByConditionRspBO1);

            }
        }catch(Exception e) {
            logger.error("客户信息查询报错:{}",e.getMessage());
            // Any failure becomes a ResourceException carrying the original message, so the caller
            // never receives a partial page.
            throw  new ResourceException("系统异常", e.getMessage());
        }

        if(customerInfoByConditionBOS == null){
            searchCustomerInfoByConditionRspBO.setRespCode("0002");
            searchCustomerInfoByConditionRspBO.setRespDesc("查询数据为空");
        }
        rsp.setRows(customerInfoByConditionBOS);
        rsp.setPageNo(searchCustomerInfoByConditionReqBO.getPageNo());
        // total takes the Page's page count, while recordsTotal takes its record count. Both were
        // filled in during the query.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        return rsp;

    }
}
