/*
 * Deactivates one customer by id. A null id is rejected with 0001 before the database is touched.
 * Otherwise the request goes to the mapper's stop update, and the affected-row count decides the
 * response code.
 */
package com.quanovio.authority.busi.impl.customer;

import com.quanovio.authority.customer.bo.CustomerByIdReqBO;
import com.quanovio.authority.customer.bo.CustomerByIdRspBO;
import com.quanovio.authority.customer.service.StopCustomerService;
import com.quanovio.authority.dao.CustomerMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StopCustomerServiceImpl implements StopCustomerService {
    private static final Logger logger = LoggerFactory.getLogger(AddCustomerServiceImpl.class);

    @Autowired
    private CustomerMapper customerMapper;

    @Override
    public CustomerByIdRspBO stopCustomer(CustomerByIdReqBO customerByIdReqBO) {
        CustomerByIdRspBO customerByIdRspBO = new CustomerByIdRspBO();

        Long customerId = customerByIdReqBO.getCustomerId();

        // This early return is the only path that leaves customerId unset on the response.
        if(customerId == null){
            customerByIdRspBO.setRespCode("0001");
            customerByIdRspBO.setRespDesc("入参客户id异常");
            return customerByIdRspBO;
        }

        // The whole request object goes to the mapper, not just the id. The returned int is the
        // number of affected rows, checked below.
        int i = customerMapper.updateStopCustomerById(customerByIdReqBO);

        // Exactly one affected row is reported as 0000, anything else as 0002. The id is echoed
        // back in both cases.
        if(i != 1){
            customerByIdRspBO.setRespCode("0002");
            customerByIdRspBO.setRespDesc("停用客户失败");
        } else {
            customerByIdRspBO.setRespCode("0000");
            customerByIdRspBO.setRespDesc("操作成功");
        }
        customerByIdRspBO.setCustomerId(customerId);
        return customerByIdRspBO;
    }
}
