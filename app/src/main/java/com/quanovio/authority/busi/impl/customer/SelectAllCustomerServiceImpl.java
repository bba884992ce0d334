/*
 * Lists every customer without permission filtering and fills in display fields for each one. The
 * customer_type dictionary is fetched once before the loop. Each row then has its type code
 * replaced by the dictionary label, its area name filled from an area lookup and its salesman name
 * from a salesman lookup. Rows are changed in place and every row is added to the returned list,
 * so its size and order match the mapper result, and an empty result gives an empty list.
 */
package com.quanovio.authority.busi.impl.customer;

import com.quanovio.authority.customer.bo.CustomerInfoRspBO;
import com.quanovio.authority.customer.service.SelectAllCustomerService;
import com.quanovio.authority.dao.AreaMapper;
import com.quanovio.authority.dao.CustomerMapper;
import com.quanovio.authority.dao.SalesmanMapper;
import com.quanovio.authority.dao.po.CodeAreaPO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询所有客户列表(不带权限)businessservice
 */
@Service
public class SelectAllCustomerServiceImpl implements SelectAllCustomerService {
    private static final Logger logger = LoggerFactory.getLogger(SelectAllCustomerServiceImpl.class);
    @Autowired
    private CustomerMapper customerMapper;
    @Autowired
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;
    @Autowired
    private SalesmanMapper salesmanMapper;
    @Autowired
    private AreaMapper areaMapper;

    @Override
    public List<CustomerInfoRspBO> selectAllCustomer() {
        List<CustomerInfoRspBO> customerInfoRspBOS = customerMapper.selectAllCustomer();
        //此集合用于返回前台的符合要求的数据
        List<CustomerInfoRspBO> customerInfoRspBOSNew = new ArrayList<>();
        //子字典值，集合选择
        SelectDicBypDicValReqBO dicBypDicValReqBO = new SelectDicBypDicValReqBO();
        dicBypDicValReqBO.setpDicVal("customer_type");
        // One dictionary call serves all rows; the map read on each pass comes from this same
        // response.
        SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(dicBypDicValReqBO);
        for(CustomerInfoRspBO customerInfoRspBO:customerInfoRspBOS){
            Map<String, String> dicMap = selectDicBypDicValRspBO.getDicMap();
            logger.info("dicMap==="+dicMap);
            logger.info("customerInfoRspBO.getCustomerType()==="+customerInfoRspBO.getCustomerType());
            // A type code that is missing from the map becomes null, because Map.get returns null
            // for an absent key. When the map itself is null, the raw code is kept.
            if(dicMap!=null){
                //将因为子字典表，选ID而导致在前台显示有问题的字段，替换
                customerInfoRspBO.setCustomerType(dicMap.get(customerInfoRspBO.getCustomerType()));
            }


            //地域树
            if(customerInfoRspBO.getAreaId()!=null&&!customerInfoRspBO.getAreaId().equals("")){
                CodeAreaPO codeAreaPO = areaMapper.selectAreaByAreaId(customerInfoRspBO.getAreaId().toString());
                // An area id with no matching row yields an empty name instead of failing.
                customerInfoRspBO.setAreaName(codeAreaPO!=null?codeAreaPO.getAreaName():"");
            }

            //查询业务员名称
            if(customerInfoRspBO.getSalesmanId()!=null&&!customerInfoRspBO.getSalesmanId().equals("")){
                SalesmanRspBO salesmanRspBO = salesmanMapper.searchSalesmanById(customerInfoRspBO.getSalesmanId());
                // Salesmen use the same fallback: an unknown id gives an empty name.
                customerInfoRspBO.setSalesmanName(salesmanRspBO!=null?salesmanRspBO.getSalesmanName():"");
            }


            customerInfoRspBOSNew.add(customerInfoRspBO);
        }
        logger.info("customerInfoRspBOSNew=="+customerInfoRspBOSNew);
        return customerInfoRspBOSNew;
    }
}
