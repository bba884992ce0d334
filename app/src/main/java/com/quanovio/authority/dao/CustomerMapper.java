/*
 * Customer table access: insert and update from a CustomerInfoPO, single-customer operations keyed
 * by a CustomerByIdReqBO, and list or paged searches.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.customer.bo.CustomerByIdReqBO;
import com.quanovio.authority.customer.bo.CustomerInfoRspBO;
import com.quanovio.authority.customer.bo.SearchCustomerInfoByConditionReqBO;
import com.quanovio.authority.customer.bo.SearchCustomerInfoByConditionRspBO;
import com.quanovio.authority.dao.po.CustomerInfoPO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CustomerMapper {

    int insertCustomer(CustomerInfoPO customerInfoPO);

    int updateCustomer(CustomerInfoPO customerInfoPO);

    /**
     * Unannotated bean, so the statement reads customerId and the inherited UserInfoBaseBO
     * properties by name.
     */
    int deleteCustomerById(CustomerByIdReqBO customerByIdReqBO);

    int updateStopCustomerById(CustomerByIdReqBO customerByIdReqBO);

    int updateReopenCustomerById(CustomerByIdReqBO customerByIdReqBO);

    /**
     * Null when the id matches nothing. If several rows match, MyBatis throws.
     */
    CustomerInfoRspBO searchByCustomerId(CustomerByIdReqBO customerByIdReqBO);

    List<CustomerInfoRspBO> selectAllCustomer();

    /**
     * All four filters are strings, including storeId, so a numeric store id must be passed as
     * text.
     */
    List<CustomerInfoRspBO> selectCustomerByUserInfo(@Param("provinceCode") String provinceCode, @Param("cityCode") String cityCode,
                                                     @Param("districtCode") String districtCode, @Param("storeId") String storeId);

    /**
     * Named arguments: filter fields are addressed under searchCustomerInfoByConditionReqBO, and
     * paging under page.
     */
    List<SearchCustomerInfoByConditionRspBO> searchByCondition(
            @Param("searchCustomerInfoByConditionReqBO") SearchCustomerInfoByConditionReqBO searchCustomerInfoByConditionReqBO,
            @Param("page") Page page);
}
