/*
 * Creates a payment type record from an AddPaytypeReqBO. Request fields are copied onto a
 * PaytypePO, names for any given province, city and district codes are looked up through
 * AreaMapper, and the PO is inserted through CashierMapper. The id returned is read from the PO
 * after the insert.
 */
package com.quanovio.authority.busi.impl.cashier;

import com.quanovio.authority.cashier.bo.AddPaytypeReqBO;
import com.quanovio.authority.cashier.service.AddPaytypeService;
import com.quanovio.authority.dao.AreaMapper;
import com.quanovio.authority.dao.CashierMapper;
import com.quanovio.authority.dao.po.CodeAreaPO;
import com.quanovio.authority.dao.po.PaytypePO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AddPaytypeServiceImpl implements AddPaytypeService{
    @Autowired
    private CashierMapper cashierMapper;

    @Autowired
    private AreaMapper areaMapper;

    public Long addPaytype(AddPaytypeReqBO addPaytypeReqBO) {
        PaytypePO paytypePO = new PaytypePO();
        paytypePO.setPaySortId(addPaytypeReqBO.getPaySortIdReq());
        paytypePO.setPayTypeName(addPaytypeReqBO.getPayTypeNameReq());
        paytypePO.setPaySortName(addPaytypeReqBO.getPaySortNameReq());
        paytypePO.setCashierUnit(addPaytypeReqBO.getCashierUnitReq());
        paytypePO.setIsMapBank(addPaytypeReqBO.getIsMapBankReq());
        paytypePO.setIsNeedSettle(addPaytypeReqBO.getIsNeedSettleReq());
        paytypePO.setIsOpenInv((addPaytypeReqBO.getIsOpenInvReq()));
        paytypePO.setDefaultCashierFlag(addPaytypeReqBO.getDefaultCashierFlagReq());
        paytypePO.setIsApprFlag(addPaytypeReqBO.getIsApprFlagReq());
        // isUsedBank is filled from the same isMapBank request value used for isMapBank above.
        paytypePO.setIsUsedBank((addPaytypeReqBO.getIsMapBankReq()));
        paytypePO.setEnabledFlag(addPaytypeReqBO.getEnabledFlagReq());
        paytypePO.setRemark(addPaytypeReqBO.getRemarkReq());
        paytypePO.setCreateUserId(addPaytypeReqBO.getmUserId());
        // A new record always starts with valid flag 0, whatever the request holds.
        paytypePO.setValidFlag("0");
        // Each area level is optional and handled on its own: a null or empty code leaves both the
        // code and the name unset, so a request with only a province fills just the province pair.
        if (null!=(addPaytypeReqBO.getmProvince())&&!"".equals(addPaytypeReqBO.getmProvince())){
            paytypePO.setProvinceCode(addPaytypeReqBO.getmProvince());
            CodeAreaPO codeAreaProvince = areaMapper.selectAreaByAreaId(addPaytypeReqBO.getmProvince());
            // This relies on the area lookup finding a row; if it returns null, getAreaName throws
            // and nothing is inserted.
            paytypePO.setProvinceName(codeAreaProvince.getAreaName());
        }
        if (null!=(addPaytypeReqBO.getmCity())&&!"".equals(addPaytypeReqBO.getmCity())){
            paytypePO.setCityCode(addPaytypeReqBO.getmCity());
            CodeAreaPO codeAreaCity = areaMapper.selectAreaByAreaId(addPaytypeReqBO.getmCity());
            paytypePO.setCityName(codeAreaCity.getAreaName());
        }
        if (null!=(addPaytypeReqBO.getmDistrict())&&!"".equals(addPaytypeReqBO.getmDistrict())) {
            paytypePO.setDistrictCode(addPaytypeReqBO.getmDistrict());
            CodeAreaPO codeAreaDistrict = areaMapper.selectAreaByAreaId(addPaytypeReqBO.getmDistrict());
            paytypePO.setDistrictName(codeAreaDistrict.getAreaName());
        }
        cashierMapper.insertPaytype(paytypePO);
        // The id is whatever the insert left on the PO; this method never sets it itself.
        return paytypePO.getPayTypeId();
    }



}
