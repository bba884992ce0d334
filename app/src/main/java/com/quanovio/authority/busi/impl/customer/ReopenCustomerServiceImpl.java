/*
 * Runs the mapper's reopen update for one customer id and reports the result in the reply. A null
 * id returns 0001 without calling the database. An update count of exactly one gives 0000 and any
 * other count gives 0002, and both of these replies echo the customer id. There is no exception
 * handling, so mapper failures propagate to the caller.
 */
package com.quanovio.authority.busi.impl.customer;

import com.quanovio.authority.customer.bo.CustomerByIdReqBO;
import com.quanovio.authority.customer.bo.CustomerByIdRspBO;
import com.quanovio.authority.customer.service.ReopenCustomerService;
import com.quanovio.authority.dao.CustomerMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 再启用和禁用业务实现service
 */
@Service
public class ReopenCustomerServiceImpl implements ReopenCustomerService {
    private static final Logger logger = LoggerFactory.getLogger(ReopenCustomerServiceImpl.class);

    @Autowired
    private CustomerMapper customerMapper;

    @Override
    public CustomerByIdRspBO reopenCustomer(CustomerByIdReqBO customerByIdReqBO) {

        CustomerByIdRspBO customerByIdRspBO = new CustomerByIdRspBO();


        Long customerId = customerByIdReqBO.getCustomerId();
        //1.入参合法性校验
        if (customerId == null) {
            customerByIdRspBO.setRespCode("0001");
            customerByIdRspBO.setRespDesc("入参客户id异常");
            return customerByIdRspBO;
        }

        //2.禁用再启用
        int updateCount = customerMapper.updateReopenCustomerById(customerByIdReqBO);
        // A count of zero and a count above one are both reported as failure.
        if(updateCount!=1){
            customerByIdRspBO.setRespCode("0002");
            customerByIdRspBO.setRespDesc("启用客户失败");
        } else {
            customerByIdRspBO.setRespCode("0000");
            customerByIdRspBO.setRespDesc("操作成功");
        }

        customerByIdRspBO.setCustomerId(customerId);
        return customerByIdRspBO;
    }
}
