/*
 * Creates one customer record from a request, resolving area and organisation details before
 * inserting it. Matching request properties are copied into a persistence object, creation
 * defaults are stamped on, and province, city and district names are looked up by their codes. The
 * area id and belonging organisation are taken from the deepest entry of the selected tree lists,
 * and the organisation row also supplies the store id. The outcome is reported only through
 * response code and description: 0000 on success, 0002 for an unknown organisation or a failed
 * insert, and 9999 when a step inside the try throws.
 */
package com.quanovio.authority.busi.impl.customer;

import com.quanovio.authority.customer.bo.CustomerByIdRspBO;
import com.quanovio.authority.customer.bo.CustomerInfoReqBO;
import com.quanovio.authority.customer.service.AddCustomerService;
import com.quanovio.authority.dao.AreaMapper;
import com.quanovio.authority.dao.CustomerMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.po.CodeAreaPO;
import com.quanovio.authority.dao.po.CustomerInfoPO;
import com.quanovio.authority.po.OrganisationPO;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 创建客户 businessservice
 */
@Service
public class AddCustomerServiceImpl implements AddCustomerService {
    private static final Logger logger = LoggerFactory.getLogger(AddCustomerServiceImpl.class);

    private String userTypeCompany = "5";                                       //公司类型

    @Autowired
    private CustomerMapper customerMapper;
    @Autowired
    private AreaMapper areaMapper;
    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    public CustomerByIdRspBO addCustomer(CustomerInfoReqBO customerInfoReqBO) {
        logger.info("customerInfoReqBO:{}", customerInfoReqBO);
        CustomerByIdRspBO customerByIdRspBO = new CustomerByIdRspBO();

        CustomerInfoPO customerInfoPO = new CustomerInfoPO();
        if(customerInfoReqBO!=null){
            // Only properties whose names and types match are copied; the defaults, codes and
            // names set below overwrite anything copied for those fields.
            BeanUtils.copyProperties(customerInfoReqBO,customerInfoPO);
        }

        //默认值
        customerInfoPO.setCreateDate(new Date());
        customerInfoPO.setCreateUserId(customerInfoReqBO.getmUserId());
        // Defaults are applied after the copy, so request values for creation date, creator,
        // enabled flag and valid flag never reach the row.
        customerInfoPO.setEnabledFlag("1");
        customerInfoPO.setValidFlag("0");


        String provinceCode = customerInfoReqBO.getProvinceCode();         //省编码
        String cityCode = customerInfoReqBO.getCityCode();                    //市编码
        String districtCode = customerInfoReqBO.getDistrictCode();               //区编码

        //地域树
        List<String> selectArea = customerInfoReqBO.getSelectArea();
        // An empty string means no area was chosen. Only selections of one to three levels are
        // read, and the last entry wins, so [10, 20, 30] gives 30, while an empty or longer list
        // leaves the area id null.
        String areaId = "";
        if(selectArea!=null){
            if(selectArea.size()==1){
                areaId = selectArea.get(0);
            }else if(selectArea.size()==2){
                areaId = selectArea.get(1);
            }else if(selectArea.size()==3){
                areaId = selectArea.get(2);
            }
        }
        // A non-empty id is parsed as a long before the try begins, so a non-numeric value throws
        // to the caller instead of producing a 9999 reply.
        customerInfoPO.setAreaId(( !areaId.equals("") )?Long.parseLong(areaId):null);

        //获取地域
        try {
        // Each level is handled only when its code is non-empty. The code is stored as given and
        // the name comes from the area row; if the lookup returns null, reading the name throws
        // and the catch answers 9999.
        if(provinceCode!=null&&!provinceCode.equals("")){
            CodeAreaPO codeAreaPO = areaMapper.selectAreaByAreaId(provinceCode);
            customerInfoPO.setProvinceCode(provinceCode);
            customerInfoPO.setProvinceName(codeAreaPO.getAreaName());
        }
        if(cityCode!=null&&!cityCode.equals("")){
            CodeAreaPO codeAreaPO = areaMapper.selectAreaByAreaId(cityCode);

            //修改市
            customerInfoPO.setCityCode(cityCode);
            customerInfoPO.setCityName(codeAreaPO.getAreaName());
        }
        if(districtCode!=null&&!districtCode.equals("")){
            CodeAreaPO codeAreaPO = areaMapper.selectAreaByAreaId(districtCode);

            //修改区
            customerInfoPO.setDistrictCode(districtCode);
            customerInfoPO.setDistrictName(codeAreaPO.getAreaName());
        }



            List<Long> belongOrgIdList = customerInfoReqBO.getBelongOrgIdList();
            // A list of one to three ids uses its last entry, so [5, 8] gives 8. A list of any
            // other size keeps 0, which is then looked up like any other id. A null list skips all
            // organisation fields.
            Long belongOrgId = 0L;
            if(belongOrgIdList!=null){
                if(belongOrgIdList.size()==1){
                    belongOrgId = belongOrgIdList.get(0);
                }else if(belongOrgIdList.size()==2){
                    belongOrgId = belongOrgIdList.get(1);
                }else if(belongOrgIdList.size()==3){
                    belongOrgId = belongOrgIdList.get(2);
                }


                OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(belongOrgId);
                // An id with no organisation row stops creation before the insert.
                if(organisationPO==null){
                    customerByIdRspBO.setRespCode("0002");
                    customerByIdRspBO.setRespDesc("选择公司信息错误");

                    return customerByIdRspBO;
                }

                //选中具体公司的名称和ID
                customerInfoPO.setBelongOrgId(belongOrgId);
                //归属公司
                customerInfoPO.setBelongOrgName(organisationPO.getTitle());

                //商家ID
                customerInfoPO.setStoreId(organisationPO.getField2());
            }


            // Exactly one inserted row counts as success; any other count returns 0002.
            int insertCount = customerMapper.insertCustomer(customerInfoPO);

            if (insertCount != 1) {
                customerByIdRspBO.setRespCode("0002");
                customerByIdRspBO.setRespDesc("创建客户失败");

                return customerByIdRspBO;
            }
            customerByIdRspBO.setRespCode("0000");
            customerByIdRspBO.setRespDesc("操作成功");
        }catch (Exception e) {
            logger.error("新增客户信息报错:{}", e);
            customerByIdRspBO.setRespCode("9999");
            customerByIdRspBO.setRespDesc("创建客户失败");
        }
        return customerByIdRspBO;
    }
}
