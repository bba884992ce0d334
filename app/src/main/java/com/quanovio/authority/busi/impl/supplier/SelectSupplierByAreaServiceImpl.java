/*
 * Lists suppliers for the caller's area: the query object is built from the caller's user level
 * and province, city and district codes plus the request's insurance flag, run through the mapper,
 * and each row is copied field by field into a SupplierBO. Mapper failures become one business
 * exception, and an empty result is still reported as success with code 0000.
 */
package com.quanovio.authority.busi.impl.supplier;

import com.quanovio.authority.dao.SupplierMapper;
import com.quanovio.authority.dao.po.SelectSupplierReqPO;
import com.quanovio.authority.dao.po.SupplierPO;
import com.quanovio.authority.supplier.bo.SelectSupplierReqBO;
import com.quanovio.authority.supplier.bo.SelectSupplierRspBO;
import com.quanovio.authority.supplier.bo.SupplierBO;
import com.quanovio.authority.supplier.service.SelectSupplierByAreaService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 根据条件查询供应商
 **/
@Service
public class SelectSupplierByAreaServiceImpl implements SelectSupplierByAreaService {
    private static final Logger logger = LoggerFactory.getLogger(SelectSupplierByAreaServiceImpl.class);

    @Autowired
    private SupplierMapper supplierMapper;

    @Override
    public SelectSupplierRspBO selectSupplierByArea(SelectSupplierReqBO selectSupplierReqBO)
    {
        logger.info("selectSupplierReqBO= {} ",selectSupplierReqBO);
        SelectSupplierRspBO selectSupplierRspBO = new SelectSupplierRspBO();
        // Apart from insuranceFlag, every filter comes from the m-prefixed caller context fields
        // of the request, so results follow the caller's own level and area.
        SelectSupplierReqPO selectSupplierReqPO = createSupplierReqPO(selectSupplierReqBO);
        List<SupplierPO> supplierPOList = null;
        try{
            supplierPOList = supplierMapper.selectSupplierInfo(selectSupplierReqPO);
        }catch (Exception e){
            logger.error("查询供应商信息失败：",e);
            throw new ZTBusinessException("查询供应商信息失败！");
        }

        List<SupplierBO> supplierBOList = null;
        // A null or empty mapper result leaves supplierBOList null, so the response carries no
        // list at all rather than an empty one and callers must handle null.
        if(CollectionUtils.isNotEmpty(supplierPOList)){
            supplierBOList = createBOList(supplierPOList);
        }
        selectSupplierRspBO.setRespCode("0000");
        selectSupplierRspBO.setRespDesc("查询成功！");
        selectSupplierRspBO.setSupplierList(supplierBOList);
        return selectSupplierRspBO;
    }

    /**
    *@Description: 创建供应商查询入参PO
    */
    private SelectSupplierReqPO createSupplierReqPO(SelectSupplierReqBO selectSupplierReqBO) {
        SelectSupplierReqPO selectSupplierReqPO = new SelectSupplierReqPO();
        // The caller's user level is passed as the query's userType.
        selectSupplierReqPO.setUserType(selectSupplierReqBO.getmUserLevel());
        selectSupplierReqPO.setProvinceCode(selectSupplierReqBO.getmProvince());
        selectSupplierReqPO.setCityCode(selectSupplierReqBO.getmCity());
        selectSupplierReqPO.setDistrictCode(selectSupplierReqBO.getmDistrict());
        selectSupplierReqPO.setInsuranceFlag(selectSupplierReqBO.getInsuranceFlag());
        return selectSupplierReqPO;
    }

    /**
    *@Description: 创建返回参数BO
    */
    private List<SupplierBO> createBOList(List<SupplierPO> supplierPOList) {
        // Sized to the input, so n rows build a list of n BOs without resizing; each BO gets 18
        // copied fields, including storeId and relLevel, while remark, memory code, area names and
        // owning-region fields are not carried over.
        List<SupplierBO> supplierBOList = new ArrayList<>(supplierPOList.size());
        for(SupplierPO supplierPO : supplierPOList){
            SupplierBO rspBO = new SupplierBO();
            rspBO.setSupplierId(supplierPO.getSupplierId());
            rspBO.setSupplierName(supplierPO.getSupplierName());
            rspBO.setScmSupplierId(supplierPO.getScmSupplierId());
            rspBO.setSupplierType(supplierPO.getSupplierType());
            rspBO.setSupplierNumber(supplierPO.getSupplierNumber());
            rspBO.setSupplierManageName(supplierPO.getSupplierManageName());
            rspBO.setSupplierAddr(supplierPO.getSupplierAddr());
            rspBO.setEnabledFlag(supplierPO.getEnabledFlag());
            rspBO.setSupplierFaxNo(supplierPO.getSupplierFaxNo());
            rspBO.setSupplierBankName(supplierPO.getSupplierBankName());
            rspBO.setSupplierBankNo(supplierPO.getSupplierBankNo());
            rspBO.setSupplierCredit(supplierPO.getSupplierCredit());
            rspBO.setInsuranceFlag(supplierPO.getInsuranceFlag());
            rspBO.setProvinceCode(supplierPO.getProvinceCode());
            rspBO.setCityCode(supplierPO.getCityCode());
            rspBO.setDistrictCode(supplierPO.getDistrictCode());
            rspBO.setStoreId(supplierPO.getStoreId());
            rspBO.setRelLevel(supplierPO.getRelLevel());
            supplierBOList.add(rspBO);
        }
        return supplierBOList;
    }
}
