/*
 * Returns the customers visible to a user, choosing a single filter from the user's level. Level 2
 * filters by the user's province, 3 by city, 4 by district and 5 by shop id. Level 1 sends all
 * four filters empty, and any other level is rejected. The mapper always receives all four values,
 * with the unused ones left as empty strings. Errors and an empty result all use code 9999 and
 * differ only in the description.
 */
package com.quanovio.authority.busi.impl.customer;

import com.quanovio.authority.customer.bo.CustomerInfoRspBO;
import com.quanovio.authority.customer.bo.SelectCustomerByUserInfoReqBO;
import com.quanovio.authority.customer.bo.SelectCustomerByUserInfoRspBO;
import com.quanovio.authority.customer.service.SelectCustomerByUserInfoService;
import com.quanovio.authority.dao.CustomerMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/***
 * 根据用户查询客户（加权限）
 */
@Service
public class SelectCustomerByUserInfoServiceImpl implements SelectCustomerByUserInfoService {
    private static final Logger logger = LoggerFactory.getLogger(SelectCustomerByUserInfoServiceImpl.class);
    /**
     * These are the level codes compared with the request's user level; only these five values get
     * past the check below.
     */
    private String userTypeAll = "1";                   //用户类型 ： 集团用户
    private String userTypeProvince = "2";               //省级用户
    private String userTypeCity = "3";                  //市级用户
    private String userTypeDistrict = "4";               //区级用户
    private String userTypeCompany = "5";                //公司类型


    @Autowired
    private CustomerMapper customerMapper;

    @Override
    public SelectCustomerByUserInfoRspBO selectCustomerByUserInfo(SelectCustomerByUserInfoReqBO selectCustomerByUserInfoReqBO) {
        logger.info("selectCustomerByUserInfoReqBO======"+selectCustomerByUserInfoReqBO);
        String userLevel = selectCustomerByUserInfoReqBO.getmUserLevel();




        SelectCustomerByUserInfoRspBO selectCustomerByUserInfoRspBO = new SelectCustomerByUserInfoRspBO();
        // A missing level ends the request before any query is run.
        if(userLevel==null||userLevel==""){
            selectCustomerByUserInfoRspBO.setRespCode("9999");
            selectCustomerByUserInfoRspBO.setRespDesc("用户级别不能为空");
            return selectCustomerByUserInfoRspBO;
        }

        //查询
        String provinceCode = "";
        String cityCode = "";
        String districtCode = "";
        String storeId = "";

        if(userLevel.equals(userTypeProvince)){
            provinceCode = selectCustomerByUserInfoReqBO.getmProvince();

        }else if(userLevel.equals(userTypeCity)){
            cityCode = selectCustomerByUserInfoReqBO.getmCity();
        }else if(userLevel.equals(userTypeDistrict)){
            districtCode = selectCustomerByUserInfoReqBO.getmDistrict();
        }else if(userLevel.equals(userTypeCompany)){
            storeId = selectCustomerByUserInfoReqBO.getmShopId();
        }else if(!userLevel.equals(userTypeAll)){
            selectCustomerByUserInfoRspBO.setRespCode("9999");
            selectCustomerByUserInfoRspBO.setRespDesc("用户级别错误");
            return selectCustomerByUserInfoRspBO;
        }
        // For example, level 3 with city C calls the mapper with ("", C, "", ""), and level 1
        // calls it with four empty strings.
        List<CustomerInfoRspBO> customerInfoRspBOS = customerMapper.selectCustomerByUserInfo(provinceCode,cityCode,districtCode,storeId);

        // A null or empty list is reported as 9999, the same code used for a bad level, so callers
        // must read the description to tell the two cases apart.
        if(customerInfoRspBOS==null||customerInfoRspBOS.isEmpty()){
            selectCustomerByUserInfoRspBO.setRespCode("9999");
            selectCustomerByUserInfoRspBO.setRespDesc("查询无数据");
            return selectCustomerByUserInfoRspBO;
        }

        selectCustomerByUserInfoRspBO.setRespCode("0000");
        selectCustomerByUserInfoRspBO.setRespDesc("查询成功");
        // The customers are returned through setSalesmanList on the reply.
        selectCustomerByUserInfoRspBO.setSalesmanList(customerInfoRspBOS);

        return selectCustomerByUserInfoRspBO;
    }
}
