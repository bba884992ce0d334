/*
 * Deletes one customer by id through the customer mapper, which receives the whole request object.
 * A null id is rejected with 0001 before the database is touched, and a delete count other than
 * one gives 0002. Any exception from the mapper is logged and rethrown as a business exception
 * rather than turned into a response code.
 */
package com.quanovio.authority.busi.impl.customer;

import com.quanovio.authority.customer.bo.CustomerByIdReqBO;
import com.quanovio.authority.customer.bo.CustomerByIdRspBO;
import com.quanovio.authority.customer.service.DeleteCustomerService;
import com.quanovio.authority.dao.CustomerMapper;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 删除客户businessservice
 */
@Service
public class DeleteCustomerServiceImpl implements DeleteCustomerService {
    private static final Logger logger = LoggerFactory.getLogger(DeleteCustomerServiceImpl.class);
    @Autowired
    private CustomerMapper customerMapper;

    @Override
    public CustomerByIdRspBO deleteCustomer(CustomerByIdReqBO customerByIdReqBO) {
        logger.info("customerByIdReqBO:{}", customerByIdReqBO);
        CustomerByIdRspBO customerByIdRspBO = new CustomerByIdRspBO();
        Long customerId = customerByIdReqBO.getCustomerId();




        //1.入参合法性校验
        if (customerId == null) {
            customerByIdRspBO.setRespCode("0001");
            customerByIdRspBO.setRespDesc("入参客户id异常");
            return customerByIdRspBO;
        }

        //2.删除
        try {
            int deleteCount = customerMapper.deleteCustomerById(customerByIdReqBO);
            // Only the success path reaches the line that echoes the customer id, so the 0001 and
            // 0002 replies carry no id.
            if (deleteCount != 1 ) {
                customerByIdRspBO.setRespCode("0002");
                customerByIdRspBO.setRespDesc("删除客户失败");
                return customerByIdRspBO;
            }

            customerByIdRspBO.setRespCode("0000");
            customerByIdRspBO.setRespDesc("操作成功");
        }catch (Exception e){
            logger.error("删除客户信息报错:{}", e);
            // Rethrowing lets the failure leave the service, unlike the 9999 reply used when
            // creating a customer.
            throw new ZTBusinessException("删除客户信息报错");
        }

        //此处此参数，接口方返回

        customerByIdRspBO.setCustomerId(customerByIdReqBO.getCustomerId());
        return customerByIdRspBO;
    }
}
