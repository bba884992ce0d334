/*
 * Loads one customer by id and rebuilds the fields derived from its stored ids. After the id check
 * and mapper lookup, the area id becomes an area name plus a list of area path segments, the
 * belonging organisation id becomes a list of organisation path segments, and the salesman id
 * becomes a salesman name. These lists have the same shape as the selection lists that customer
 * creation reads, where the last entry becomes the stored id. An unknown customer yields an empty
 * reply with code 0000.
 */
package com.quanovio.authority.busi.impl.customer;

import com.quanovio.authority.customer.bo.CustomerByIdReqBO;
import com.quanovio.authority.customer.bo.CustomerInfoRspBO;
import com.quanovio.authority.customer.service.SelectCustomerDetailService;
import com.quanovio.authority.dao.AreaMapper;
import com.quanovio.authority.dao.CustomerMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SalesmanMapper;
import com.quanovio.authority.dao.po.CodeAreaPO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询客户详情businessservice
 */
@Service
public class SelectCustomerDetailServiceImpl implements SelectCustomerDetailService {
    private static final Logger logger = LoggerFactory.getLogger(SelectCustomerDetailServiceImpl.class);
    @Autowired
    private CustomerMapper customerMapper;
    @Autowired
    private AreaMapper areaMapper;
    @Autowired
    private SalesmanMapper salesmanMapper;
    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    public CustomerInfoRspBO selectCustomerDetail(CustomerByIdReqBO customerByIdReqBO) {
        logger.info("customerByIdReqBO:{} ", customerByIdReqBO);
        CustomerInfoRspBO customerInfoRspBO = new CustomerInfoRspBO();
        Long customerId = customerByIdReqBO.getCustomerId();
        // A null id returns 0001 before any query is run.
        if (customerId == null) {
            customerInfoRspBO.setRespCode("0001");
            customerInfoRspBO.setRespDesc("入参客户id异常");
            return customerInfoRspBO;
        }
        // The mapper's object replaces the reply built above and is the object returned from here
        // on.
        customerInfoRspBO = customerMapper.searchByCustomerId(customerByIdReqBO);
        // A missing customer is not treated as an error: a fresh reply with code 0000 and a
        // no-data description is returned.
        if (customerInfoRspBO == null) {
            customerInfoRspBO = new CustomerInfoRspBO();
            customerInfoRspBO.setRespCode("0000");
            customerInfoRspBO.setRespDesc("查询无数据");
            return customerInfoRspBO;
        }

        //地域树
        if(customerInfoRspBO.getAreaId()!=null&&!customerInfoRspBO.getAreaId().equals("")){
            CodeAreaPO codeAreaPO = areaMapper.selectAreaByAreaId(customerInfoRspBO.getAreaId().toString());

            customerInfoRspBO.setAreaName(codeAreaPO!=null?codeAreaPO.getAreaName():"");


            // When there is no area row or no tree path, the selection list stays unset, while the
            // name still falls back to empty.
            String areaTreePath = codeAreaPO!=null?codeAreaPO.getAreaTreePath():null;
            if(areaTreePath!=null){
                // The path is split on hyphens and segments equal to 1 are dropped, so the path
                // 1-10-20 becomes [10, 20].
                String[] split = areaTreePath.split("-");
                List<String> selectArea = new ArrayList<>();
                for(String areaTreePathTemp:split){
                    if(!areaTreePathTemp.equals("1")){
                        selectArea.add(areaTreePathTemp);
                    }
                }
                customerInfoRspBO.setSelectArea(selectArea);
            }

        }


        //归属公司
        if(customerInfoRspBO.getBelongOrgId()!=null&&!customerInfoRspBO.getBelongOrgId().equals("")){
            OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(customerInfoRspBO.getBelongOrgId());
            String orgTreePath = organisationPO!=null?organisationPO.getOrgTreePath():null;
            if(orgTreePath!=null){
                String[] split = orgTreePath.split("-");
                List<String> belongOrgIdList = new ArrayList<>();
                for(String orgTreePathTemp:split){
                    // Organisation paths drop both 1 and 2, so 1-2-30-40 gives [30, 40]. Segments
                    // are compared as whole strings, so values such as 12 or 21 are kept.
                    if(!orgTreePathTemp.equals("1")&&!orgTreePathTemp.equals("2")){
                        belongOrgIdList.add(orgTreePathTemp);
                    }
                }
                customerInfoRspBO.setBelongOrgIdList(belongOrgIdList);
            }
        }

        //查询业务员名称
        if(customerInfoRspBO.getSalesmanId()!=null&&!customerInfoRspBO.getSalesmanId().equals("")){
            SalesmanRspBO salesmanRspBO = salesmanMapper.searchSalesmanById(customerInfoRspBO.getSalesmanId());
            // An unknown salesman id gives an empty name.
            customerInfoRspBO.setSalesmanName(salesmanRspBO!=null?salesmanRspBO.getSalesmanName():"");
        }

        return customerInfoRspBO;
    }
}
