/*
 * Updates a customer record from a request. The id is checked first, then request properties are
 * copied into a CustomerInfoPO and stamped with update time and user. The area path and the
 * company path are each reduced to their last element, and the company is looked up to fill its
 * name and store id before the update runs. Results come back as codes: 0001 for a missing id;
 * 0002 for an unknown company, a row count other than one, or any exception; 0000 for exactly one
 * row.
 */
package com.quanovio.authority.busi.impl.customer;

import com.quanovio.authority.customer.bo.CustomerByIdRspBO;
import com.quanovio.authority.customer.bo.CustomerInfoReqBO;
import com.quanovio.authority.customer.service.UpdateCustomerService;
import com.quanovio.authority.dao.CustomerMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.po.CustomerInfoPO;
import com.quanovio.authority.po.OrganisationPO;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UpdateCustomerServiceImpl implements UpdateCustomerService {
    private static final Logger logger = LoggerFactory.getLogger(UpdateCustomerServiceImpl.class);

    @Autowired
    private CustomerMapper customerMapper;
    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    public CustomerByIdRspBO updateCustomer(CustomerInfoReqBO customerInfoReqBO) {

        logger.info("customerInfoReqBO: {}",customerInfoReqBO);
        CustomerByIdRspBO customerByIdRspBO = new CustomerByIdRspBO();

        Long customerId = customerInfoReqBO.getCustomerId();

        if(customerId == null){
            customerByIdRspBO.setRespCode("0001");
            customerByIdRspBO.setRespDesc("入参客户id异常");
            return customerByIdRspBO;
        }
        CustomerInfoPO customerInfoPO = new CustomerInfoPO();
        if(customerInfoReqBO!=null){
            // copyProperties copies values between properties with matching names. The setters
            // that follow override whatever it copied for those fields.
            BeanUtils.copyProperties(customerInfoReqBO,customerInfoPO);
        }


        // Update time and user are set after the copy, so request values under the same names
        // cannot supply them.
        customerInfoPO.setUpdateDate(new Date());
        customerInfoPO.setUpdateUserId(customerInfoReqBO.getmUserId());
        customerInfoPO.setCustomerId(customerInfoReqBO.getCustomerId());

        // 取得市、县的area_id
        List<String> selectArea = customerInfoReqBO.getSelectArea();
        String areaId = "";
        if(selectArea != null){
            if(selectArea.size() == 1){
                areaId = selectArea.get(0);
            }else if(selectArea.size() == 2){
                areaId = selectArea.get(1);
            }else if(selectArea.size() == 3){
                areaId = selectArea.get(2);
            }
        }

        // An unresolvable area path sets the PO's areaId to null. For example, an empty or
        // four-element list gives null. Parsing happens outside the try, so a non-numeric id
        // throws to the caller.
        customerInfoPO.setAreaId(!areaId.equals("") ? Long.parseLong(areaId) : null);


        // 设置所属公司名称和门店ID
        List<Long> belongOrgIdList = customerInfoReqBO.getBelongOrgIdList();
        try {

            // A null company list skips the lookup and leaves the organisation fields as
            // copyProperties left them.
            if(belongOrgIdList != null){
                // Lists with one to three elements use their last element. For any other size the
                // lookup runs with 0L.
                Long belongOrgId = 0L;
                if (belongOrgIdList.size() == 1) {
                    belongOrgId = belongOrgIdList.get(0);
                } else if (belongOrgIdList.size() == 2) {
                    belongOrgId = belongOrgIdList.get(1);
                } else if (belongOrgIdList.size() == 3) {
                    belongOrgId = belongOrgIdList.get(2);
                }

                OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(belongOrgId);
                if (organisationPO == null) {
                    customerByIdRspBO.setRespCode("0002");
                    customerByIdRspBO.setRespDesc("选择公司信息错误");
                    return customerByIdRspBO;
                }
                customerInfoPO.setBelongOrgId(belongOrgId);
                customerInfoPO.setBelongOrgName(organisationPO.getTitle());
                // The store id comes from the organisation's field2, and the company name from its
                // title.
                customerInfoPO.setStoreId(organisationPO.getField2());
            }

            int i = customerMapper.updateCustomer(customerInfoPO);

            // Zero or several affected rows both count as failure.
            if(i != 1){
                customerByIdRspBO.setRespCode("0002");
                customerByIdRspBO.setRespDesc("更新客户失败");
                return customerByIdRspBO;
            }
            customerByIdRspBO.setRespCode("0000");
            customerByIdRspBO.setRespDesc("操作成功");
            return customerByIdRspBO;
        } catch (Exception e) {
            // Every exception, including one from the organisation lookup, is logged with its
            // stack trace and returned as 0002 rather than thrown.
            logger.error("编辑客户信息报错:{}", e);
            customerByIdRspBO.setRespCode("0002");
            customerByIdRspBO.setRespDesc("更新客户失败");
            return customerByIdRspBO;
        }
    }


}
