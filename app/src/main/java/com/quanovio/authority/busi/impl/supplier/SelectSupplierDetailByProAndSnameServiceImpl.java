/*
 * Looks up supplier details by province code and a list of requested suppliers, then wraps the
 * mapped SupplierBO list in a response with a result code. The request's supplier list feeds two
 * lists for one mapper query: every name, and only the ids that are not null.
 */
package com.quanovio.authority.busi.impl.supplier;

import com.quanovio.authority.dao.SupplierMapper;
import com.quanovio.authority.dao.po.SupplierPO;
import com.quanovio.authority.supplier.bo.SelectSupplierByProAndSnameReqBO;
import com.quanovio.authority.supplier.bo.SelectSupplierRspBO;
import com.quanovio.authority.supplier.bo.SupplierBO;
import com.quanovio.authority.supplier.service.SelectSupplierDetailByProAndSnameService;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectSupplierDetailByProAndSnameServiceImpl implements SelectSupplierDetailByProAndSnameService {

    private static final Logger logger = LoggerFactory.getLogger(SelectSupplierDetailByProAndSnameServiceImpl.class);

    @Autowired
    private SupplierMapper supplierMapper;

    @Override
    public SelectSupplierRspBO selectSupplierDetailByProAndSname(SelectSupplierByProAndSnameReqBO selectSupplierByProAndSnameReqBO) {
        logger.info("入参：{}", selectSupplierByProAndSnameReqBO);
        SelectSupplierRspBO selectSupplierRspBO = new SelectSupplierRspBO();
        List<SupplierBO> rspBOS = null;
        // A null request, a null list or an empty list skips the query and gives the 0001
        // response; a non-empty list always reaches the mapper.
        if (selectSupplierByProAndSnameReqBO != null && selectSupplierByProAndSnameReqBO.getSupplierReqList() != null
                && selectSupplierByProAndSnameReqBO.getSupplierReqList().size() != 0) {
            List<String> supplierNameList = new ArrayList<>();
            List<Long> supplierIdList = new ArrayList<>();
            for (SupplierBO bo : selectSupplierByProAndSnameReqBO.getSupplierReqList()) {
                // Names are added even when null, so the name list has one entry per request item,
                // while the id list can be shorter or empty.
                supplierNameList.add(bo.getSupplierName());
                if (bo.getSupplierId() != null) {
                    supplierIdList.add(bo.getSupplierId());
                }
            }
            try {
                logger.info("入参selectSupplierByProAndSnameReqBO {}", selectSupplierByProAndSnameReqBO);
                List<SupplierPO> supplierPOS = supplierMapper.selectSupplierDetailByProAndSname(selectSupplierByProAndSnameReqBO.getProvinceCode(), supplierNameList, supplierIdList);
                // When no rows match, rspBOS stays null, so the success response carries a null
                // supplier list rather than an empty one.
                if (supplierPOS.size() != 0) {
                    rspBOS = supplierPOS.stream().map(supplierPO -> {
                        SupplierBO rspBO = null;
                        // A null row maps to a null element, so the result list keeps the mapper's
                        // size and order.
                        if (supplierPO != null) {
                            rspBO = BeanMapper.map(supplierPO, SupplierBO.class);
                        }
                        return rspBO;
                    }).collect(Collectors.toList());
                }
            } catch (Exception e) {
                // Any query or mapping failure is logged and returns null instead of a response
                // object, so callers must handle a null result as well as the two codes.
                logger.error("查询供应商详情失败：", e);
                return null;
            }
            selectSupplierRspBO.setRespCode("0000");
            selectSupplierRspBO.setRespDesc("查询成功");
            selectSupplierRspBO.setSupplierList(rspBOS);
        } else {
            selectSupplierRspBO.setRespCode("0001");
            selectSupplierRspBO.setRespDesc("入参不能为空");

        }
        return selectSupplierRspBO;
    }
}
