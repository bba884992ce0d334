/*
 * Lists salesman brands that match a condition built from the request. The request is copied into
 * an InfoSalemanBrandPO, provinceCode is set from the caller's mProvince, the DAO runs
 * selectByCondition, and each resulting PO is copied into a SelectSalesmanBrandBO in the same
 * order. A null or empty DAO result returns null, not an empty list, so callers must check for
 * null.
 */
package com.quanovio.authority.busi.impl.salesman;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.dao.InfoSalemanBrandDAO;
import com.quanovio.authority.dao.po.InfoSalemanBrandPO;
import com.quanovio.authority.salesman.bo.SelectSalesmanBrandBO;
import com.quanovio.authority.salesman.bo.SelectSalesmanBrandReqBO;
import com.quanovio.authority.salesman.service.SelectSalesmanBrandService;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectSalesmanBrandImpl implements SelectSalesmanBrandService {
    private static final Logger logger = LoggerFactory.getLogger(SelectSalesmanBrandImpl.class);

    @Autowired
    private InfoSalemanBrandDAO infoSalemanBrandDAO;

    @Override
    public List<SelectSalesmanBrandBO> selectSalesmanBrand(SelectSalesmanBrandReqBO selectSalesmanBrandReqBO) {
        logger.info("查询品牌列表入参为"+ JSON.toJSONString(selectSalesmanBrandReqBO));
        InfoSalemanBrandPO infoSalemanBrandPO = new InfoSalemanBrandPO();
        // Properties are copied by matching name and assignable type. Request fields with no
        // counterpart in the PO are ignored.
        BeanUtils.copyProperties(selectSalesmanBrandReqBO, infoSalemanBrandPO);
        // This runs after the bulk copy, so provinceCode always comes from mProvince and overrides
        // any same-named value copied from the request.
        infoSalemanBrandPO.setProvinceCode(selectSalesmanBrandReqBO.getmProvince());
        List<InfoSalemanBrandPO> pos = infoSalemanBrandDAO.selectByCondition(infoSalemanBrandPO);
        // Commons CollectionUtils.isEmpty is true for both null and an empty list, and both cases
        // return null here.
        if (CollectionUtils.isEmpty(pos)) return null;
        return pos.stream().map(po -> {
            SelectSalesmanBrandBO bo = new SelectSalesmanBrandBO();
            BeanUtils.copyProperties(po,bo);
            return bo;
        }).collect(Collectors.toList());
    }
}
