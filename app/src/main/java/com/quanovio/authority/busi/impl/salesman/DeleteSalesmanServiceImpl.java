/*
 * Deletes a salesman inside one @Transactional method. It reads the current record, marks it
 * deleted through the mapper, then invalidates the salesman's store assignments. The response
 * carries the id, enabled flag, name and store as they were read before the deletion. A missing
 * record, an update count other than 1, or a failed store invalidation each ends in an exception.
 * Spring rolls back the transaction when that exception is unchecked.
 */
package com.quanovio.authority.busi.impl.salesman;

import com.quanovio.authority.dao.SalesmanMapper;
import com.quanovio.authority.salesman.bo.SalesmanByIdReqBO;
import com.quanovio.authority.salesman.bo.SalesmanByIdRspBO;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;
import com.quanovio.authority.salesman.service.DeleteSalesmanService;
import com.quanovio.authority.salesman.service.atom.InfoSalesmanObjectAtomService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.tydic.newretail.toolkit.util.TkThrExceptionUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DeleteSalesmanServiceImpl implements DeleteSalesmanService {

    private static final Logger logger = LoggerFactory.getLogger(DeleteSalesmanServiceImpl.class);

    @Autowired
    private SalesmanMapper salesmanMapper;

    @Autowired
    private InfoSalesmanObjectAtomService infoSalesmanObjectAtomService;

    /**
     * 删除业务员
     *
     * @param salesmanByIdReqBO
     * @return
     */
    @Override
    @Transactional
    public SalesmanByIdRspBO deleteSalesman(SalesmanByIdReqBO salesmanByIdReqBO) {
        logger.info("salesmanByIdReqBO======" + salesmanByIdReqBO);
        SalesmanByIdRspBO salesmanByIdRspBO = new SalesmanByIdRspBO();
        //根据业务员ID查询到相关的enabledFlag salesmanName storeId
        SalesmanRspBO salesmanRspBO = salesmanMapper.searchSalesmanById(salesmanByIdReqBO.getSalesmanId());
        if (salesmanRspBO == null) {
            throw new ZTBusinessException("删除失败");
        }
        // salesmanId is taken from the stored record and converted with toString.
        salesmanByIdRspBO.setSalesmanId(salesmanRspBO.getSalesmanId().toString());
        salesmanByIdRspBO.setEnabledFlag(salesmanRspBO.getEnabledFlag());
        salesmanByIdRspBO.setSalesmanName(salesmanRspBO.getSalesmanName());
        salesmanByIdRspBO.setStoreId(salesmanRspBO.getStoreId());
        //删除业务员
        int i = salesmanMapper.updateDeleteSalesmanById(salesmanByIdReqBO);
        if (i == 1) {
            logger.info("salesmanByIdReqBO======" + salesmanByIdReqBO + "删除业务员成功");
            //失效业务员适用门店
            try {
                // Store assignments are invalidated only after the delete has succeeded.
                infoSalesmanObjectAtomService.inValidBySalesmanId(salesmanByIdReqBO.getSalesmanId());
            } catch (Exception e) {
                logger.error("删除业务员适用门店失败");
                // The caught exception is not written to the log. The exception that surfaces is
                // the one raised by thrInsExce, with this message.
                TkThrExceptionUtils.thrInsExce("删除业务员适用门店失败");
            }
            salesmanByIdRspBO.setRespDesc("操作成功");
            salesmanByIdRspBO.setRespCode("0000");
            return salesmanByIdRspBO;
        } else {
            throw new ZTBusinessException("删除失败");
        }
    }
}
