/*
 * Searches suppliers inside the caller's organisation subtree and turns each row into a response
 * carrying dictionary names and an edit flag. Both entry points first settle the tree path: a
 * blank one defaults to the caller's own path, and a supplied one must begin with it or the call
 * is refused. The paged search reads both dictionaries once from a cached service and takes totals
 * from the Page given to the mapper; the unpaged search asks a dictionary service for both
 * dictionaries on every row and guards against null rows and null maps. In both, only a supplier
 * whose owning region equals the caller's organisation is marked editable.
 */
package com.quanovio.authority.busi.impl.supplier;

import com.quanovio.authority.cached.service.QryCachedDicAtomService;
import com.quanovio.authority.dao.SupplierMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.dao.po.SupplierPO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.supplier.bo.SelectSearchBySupplierInfoNoPageRsqBO;
import com.quanovio.authority.supplier.bo.SelectSearchBySupplierInfoReqBO;
import com.quanovio.authority.supplier.bo.SelectSearchBySupplierInfoRsqBO;
import com.quanovio.authority.supplier.service.SelectSearchBySupplierInfoService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Page;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 根据供应商信息查询供应商
 **/
 @Service
public class SelectSearchBySupplierInfoServiceImpl implements SelectSearchBySupplierInfoService {
     private static final Logger logger = LoggerFactory.getLogger(SelectSearchBySupplierInfoServiceImpl.class);

     @Autowired
     private SupplierMapper supplierMapper;

     @Autowired
     private SelectDicBypDicValBusiService selectDicBypDicValBusiService;
     @Autowired
     private UserMapper userMapper;
     @Autowired
     private QryCachedDicAtomService qryCachedDicAtomService;

    @Override
    public RspPage<SelectSearchBySupplierInfoRsqBO> selectSearchBySupplierInfo(SelectSearchBySupplierInfoReqBO selectSearchBySupplierInfoReqBO) {

        logger.info("SelectSearchBySupplierInfoServiceImpl入参:{}", selectSearchBySupplierInfoReqBO);

        RspPage<SelectSearchBySupplierInfoRsqBO> result = new RspPage<>();

        // The tree path is the subtree filter handed to the mapper; a supplied path passes only as
        // a string prefix extension of the caller's path, e.g. caller path "abc" admits "abcd" but
        // "abd" throws.
        if (StringUtils.isBlank(selectSearchBySupplierInfoReqBO.getOrgTreePath())) {
            selectSearchBySupplierInfoReqBO.setOrgTreePath(selectSearchBySupplierInfoReqBO.getmOrgPath());
        } else {
            // 用户操作权限需足够
            if (!selectSearchBySupplierInfoReqBO.getOrgTreePath().startsWith(selectSearchBySupplierInfoReqBO.getmOrgPath())) {
                logger.error("用户查询操作权限不足");
                throw new ZTBusinessException("操作权限不足！");
            }
        }

        // This Page is passed to the mapper and read again afterwards for recordsTotal and total,
        // so those values are taken only after the query call.
        Page page = new Page(selectSearchBySupplierInfoReqBO.getPageNo(), selectSearchBySupplierInfoReqBO.getPageSize());
        logger.info("查询供应商信息入参：selectSearchBySupplierInfoReqBO: {} ", selectSearchBySupplierInfoReqBO);
        List<SelectSearchBySupplierInfoRsqBO> rspBOS = null;
        // Any failure in the query or in building responses, dictionary lookups included, is
        // logged and rethrown as one generic business exception, so callers never see the original
        // exception type.
        try {
            List<SupplierPO> supplierPOS = supplierMapper.selectSearchSupplierByUser(selectSearchBySupplierInfoReqBO, page);
            rspBOS = createRspBOList(supplierPOS, selectSearchBySupplierInfoReqBO);
        } catch (Exception e) {
            logger.error("查询供应商出错:", e);
            throw new ZTBusinessException("查询供应商出错！");
        }
        result.setRows(rspBOS);
        // pageNo simply echoes the request rather than coming from the Page.
        result.setPageNo(selectSearchBySupplierInfoReqBO.getPageNo());
        result.setRecordsTotal(page.getTotalCount());
        result.setTotal(page.getTotalPages());

        return result;
    }

    /**
     * Loads the supplier_type and user_level dictionaries once per call, then copies each row with
     * BeanMapper and looks names up by code; a code absent from a dictionary leaves that name
     * null. Output keeps the mapper's row order.
     */
    private List<SelectSearchBySupplierInfoRsqBO> createRspBOList(List<SupplierPO> supplierPOS, SelectSearchBySupplierInfoReqBO selectSearchBySupplierInfoReqBO) {
        Map<String, String> dicMap = qryCachedDicAtomService.mapDicByTypeCode("supplier_type");
        Map<String, String> userLevelMap = qryCachedDicAtomService.mapDicByTypeCode("user_level");

        List<SelectSearchBySupplierInfoRsqBO> rspBOS = supplierPOS.stream().map(supplierPO -> {
            SelectSearchBySupplierInfoRsqBO rspBO = null;
            rspBO = BeanMapper.map(supplierPO, SelectSearchBySupplierInfoRsqBO.class);
            String typeName = dicMap.get(supplierPO.getSupplierType());
            rspBO.setSupplierTypeName(typeName);

            String belongRegionTypeName = userLevelMap.get(supplierPO.getBelongRegionType());
            rspBO.setBelongRegionTypeName(belongRegionTypeName);

            // 如果用户当前账号所属组织id,不等于供应商归属组织,则该供应商不允许当前登录人进行编辑,
            if (!StringUtils.isBlank(rspBO.getBelongRegionId())) {
                // Ids are compared as strings: owning region 8 with caller organisation 8 gives
                // "0", owning region 8 with caller 9 gives "1", and a blank owning region always
                // gives "1".
                if (rspBO.getBelongRegionId().equals(selectSearchBySupplierInfoReqBO.getmOrgId())) {
                    rspBO.setIsEdit("0");
                } else {
                    rspBO.setIsEdit("1");
                }// 1不可编辑
            } else {
                rspBO.setIsEdit("1");
            }
            return rspBO;
        }).collect(Collectors.toList());
        return rspBOS;
    }

    /**
     * Same tree path rule as the paged search but returns every matching row, wrapped with code
     * 0000; errors from the mapper or dictionary service are not caught here and propagate
     * unchanged.
     */
    @Override
    public SelectSearchBySupplierInfoNoPageRsqBO selectSearchBySupplierInfoNoPage(SelectSearchBySupplierInfoReqBO selectSearchBySupplierInfoReqBO) {
        logger.info("selectSearchBySupplierInfoNoPage查询入参 {}", selectSearchBySupplierInfoReqBO);
        SelectSearchBySupplierInfoNoPageRsqBO selectSearchBySupplierInfoNoPageRsqBO = new SelectSearchBySupplierInfoNoPageRsqBO();
        if (StringUtils.isBlank(selectSearchBySupplierInfoReqBO.getOrgTreePath())) {
            selectSearchBySupplierInfoReqBO.setOrgTreePath(selectSearchBySupplierInfoReqBO.getmOrgPath());
        } else {
            // 用户操作权限需足够
            if (!selectSearchBySupplierInfoReqBO.getOrgTreePath().startsWith(selectSearchBySupplierInfoReqBO.getmOrgPath())) {
                logger.error("用户查询操作权限不足");
                throw new ZTBusinessException("操作权限不足！");
            }
        }
        logger.info("selectSearchBySupplierInfoNoPage实际查询入参 {}", selectSearchBySupplierInfoReqBO);
        List<SupplierPO> supplierPOS = supplierMapper.selectSearchSupplierNoPageByUser(selectSearchBySupplierInfoReqBO);
        List<SelectSearchBySupplierInfoRsqBO> rspBOS = supplierPOS.stream().map(supplierPO -> {
            SelectSearchBySupplierInfoRsqBO rspBO = null;
            // A null row yields a null entry instead of being dropped, so the output list always
            // has the same length as the mapper result.
            if (supplierPO != null) {
                rspBO = BeanMapper.map(supplierPO, SelectSearchBySupplierInfoRsqBO.class);
                SelectDicBypDicValReqBO selectDicBypDicValReqBO = new SelectDicBypDicValReqBO();
                selectDicBypDicValReqBO.setpDicVal("supplier_type");
                // Both dictionaries are fetched inside the loop, once per row, rather than once
                // per call as in the paged search.
                SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(selectDicBypDicValReqBO);

                SelectDicBypDicValReqBO selectUserLevelBO = new SelectDicBypDicValReqBO();
                selectUserLevelBO.setpDicVal("user_level");
                SelectDicBypDicValRspBO selectUserLevelRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(selectUserLevelBO);


                Map<String, String> dicMap = selectDicBypDicValRspBO.getDicMap();
                Map<String, String> userLevelMap = selectUserLevelRspBO.getDicMap();

                // Names start empty and stay empty only when a whole dictionary map is null; when
                // a map exists but lacks the code, get returns null and that null is stored.
                String typeName = "";
                if (dicMap != null) {
                    typeName = dicMap.get(supplierPO.getSupplierType());
                }

                rspBO.setSupplierTypeName(typeName);

                String belongRegionTypeName = "";
                if (userLevelMap != null) {
                    belongRegionTypeName = userLevelMap.get(supplierPO.getBelongRegionType());
                }
                rspBO.setBelongRegionTypeName(belongRegionTypeName);


                // 如果用户当前账号所属组织id,不等于供应商归属组织,则该供应商不允许当前登录人进行编辑,
                if (!StringUtils.isBlank(rspBO.getBelongRegionId())) {
                    // Same edit rule as the paged search: matching owning region and caller
                    // organisation give "0", anything else "1".
                    if (rspBO.getBelongRegionId().equals(selectSearchBySupplierInfoReqBO.getmOrgId())) {
                        rspBO.setIsEdit("0");
                    } else {
                        rspBO.setIsEdit("1");
                    }// 1不可编辑
                } else {
                    rspBO.setIsEdit("1");
                }
            }
            return rspBO;
        }).collect(Collectors.toList());


        selectSearchBySupplierInfoNoPageRsqBO.setRespCode("0000");
        selectSearchBySupplierInfoNoPageRsqBO.setRespDesc("成功！");
        selectSearchBySupplierInfoNoPageRsqBO.setRow(rspBOS);
        return selectSearchBySupplierInfoNoPageRsqBO;
    }



}
