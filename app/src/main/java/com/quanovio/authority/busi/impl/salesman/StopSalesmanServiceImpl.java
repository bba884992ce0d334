/*
 * Disables a salesman by id through a mapper update, then checks that the record can still be read
 * and returns a response holding only the id. An update count other than exactly 1 is a failure,
 * and both failure cases throw ZTBusinessException.
 */
package com.quanovio.authority.busi.impl.salesman;

import com.quanovio.authority.dao.SalesmanMapper;
import com.quanovio.authority.salesman.bo.SalesmanByIdReqBO;
import com.quanovio.authority.salesman.bo.SalesmanByIdRspBO;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;
import com.quanovio.authority.salesman.service.StopSalesmanService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 停用业务员接口实现类
 */
@Service
public class StopSalesmanServiceImpl implements StopSalesmanService{
    private static final Logger logger = LoggerFactory.getLogger(StopSalesmanServiceImpl.class);

    @Autowired
    private SalesmanMapper salesmanMapper;

    @Override
    public SalesmanByIdRspBO stopSalesman(SalesmanByIdReqBO salesmanByIdReqBO) {
        logger.info("salesmanByIdReqBO======"+salesmanByIdReqBO);
        // The returned count decides the result: 0 or 2 rows updated both fall to the 停用失败 branch.
        int i = salesmanMapper.updateStopSalesmanById(salesmanByIdReqBO);
        if(i==1){
            logger.info("salesmanByIdReqBO======"+salesmanByIdReqBO+"停用成功");
            SalesmanByIdRspBO salesmanByIdRspBO = new SalesmanByIdRspBO();
            // getSalesmanId() must be non-null here, since toString is called on it.
            salesmanByIdRspBO.setSalesmanId(salesmanByIdReqBO.getSalesmanId().toString());
            // The re-read is only an existence check; its fields are not copied into the response,
            // and a missing row throws even though the update already ran.
            SalesmanRspBO salesmanRspBO = salesmanMapper.searchSalesmanById(salesmanByIdReqBO.getSalesmanId());
            if (salesmanRspBO == null) {
                throw new ZTBusinessException("查询数据为空");
            }
            return salesmanByIdRspBO;
        }else{
            throw new ZTBusinessException("停用失败");
        }
    }
}
