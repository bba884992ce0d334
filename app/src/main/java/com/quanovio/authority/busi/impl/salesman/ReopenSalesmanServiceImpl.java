/*
 * Re-enables a salesman by id, then reads the record back to confirm it exists. On success the
 * response contains only the salesman id. An update count other than 1, or an empty read-back,
 * throws ZTBusinessException.
 */
package com.quanovio.authority.busi.impl.salesman;

import com.quanovio.authority.dao.SalesmanMapper;
import com.quanovio.authority.salesman.bo.SalesmanByIdReqBO;
import com.quanovio.authority.salesman.bo.SalesmanByIdRspBO;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;
import com.quanovio.authority.salesman.service.ReopenSalesmanService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReopenSalesmanServiceImpl implements ReopenSalesmanService {

    private static final Logger logger = LoggerFactory.getLogger(ReopenSalesmanServiceImpl.class);

    @Autowired
    private SalesmanMapper salesmanMapper;

    @Override
    public SalesmanByIdRspBO reopenSalesman(SalesmanByIdReqBO salesmanByIdReqBO) {
        logger.info("salesmanByIdReqBO======" + salesmanByIdReqBO);
        //更新业务员为启用
        int i = salesmanMapper.updateReopenSalesmanById(salesmanByIdReqBO);
        if (i == 1) {
            logger.info("salesmanByIdReqBO======" + salesmanByIdReqBO + "启用成功");
            SalesmanByIdRspBO salesmanByIdRspBO = new SalesmanByIdRspBO();
            // The id comes from the request, not from the stored record.
            salesmanByIdRspBO.setSalesmanId(salesmanByIdReqBO.getSalesmanId().toString());
            // The read-back serves only as an existence check. None of its fields are copied into
            // the response.
            SalesmanRspBO salesmanRspBO = salesmanMapper.searchSalesmanById(salesmanByIdReqBO.getSalesmanId());
            if (salesmanRspBO == null) {
                throw new ZTBusinessException("查询数据为空");
            }
            return salesmanByIdRspBO;
        } else {
            throw new ZTBusinessException("启用失败");
        }
    }
}
