/*
 * Creates a supplier from a request and links it to each organisation listed in the request's
 * comma-separated json field. addSupplier has setValues stamp the caller's own organisation, level
 * and area codes onto the request and build the SupplierPO, inserts it, then
 * insertSupplierStoreRel loads every listed organisation and inserts one relation row per id. Both
 * inserts run in one transaction; any failure is caught, the transaction is marked for rollback,
 * and a 9999 response is returned instead of an exception.
 */
package com.quanovio.authority.busi.impl.supplier;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SupplierMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.dao.po.SupplierPO;
import com.quanovio.authority.dao.po.SupplierStoreRelPO;
import com.quanovio.authority.supplier.bo.AddSupplierReqBO;
import com.quanovio.authority.supplier.service.AddSupplierService;
import com.quanovio.plugin.base.bo.RspBaseBO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 添加供应商
 **/
@Service
public class AddSupplierServiceImpl implements AddSupplierService {
    private static final Logger logger = LoggerFactory.getLogger(AddSupplierServiceImpl.class);

    @Autowired
    private SupplierMapper supplierMapper;
    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RspBaseBO addSupplier(AddSupplierReqBO addSupplierReqBO) {
        RspBaseBO rspBaseBO = new RspBaseBO();
        logger.debug("供应商新增AddSupplierServiceImpl入参:{}",addSupplierReqBO.toString());

        try {
            // setValues must run before the insert because it rewrites the request's owning-region
            // and area fields that end up in the SupplierPO.
            SupplierPO supplierPO = setValues(addSupplierReqBO);
            logger.info("供应商新增入参supplierPO= {}",supplierPO);
            supplierMapper.insertSupplier(supplierPO);
            // Must follow insertSupplier: every relation row takes its supplier id from this same
            // supplierPO object as it stands after the supplier insert.
            insertSupplierStoreRel(addSupplierReqBO,supplierPO);
        } catch (Exception e) {
            logger.error("新增供应商报错",e);
            // The exception is swallowed here, so the rollbackFor rule on the annotation never
            // sees it; marking the current transaction rollback-only is what undoes the supplier
            // row and any relation rows already written in the loop.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            rspBaseBO.setCode("9999");
            rspBaseBO.setMessage("新增供应商报错");
            return rspBaseBO;
        }

        rspBaseBO.setCode("0000");
        rspBaseBO.setMessage("操作成功");
        return rspBaseBO;
    }

    /**
     * Splits json on commas, parses each piece with Long.valueOf and loads that organisation, e.g.
     * "12,34" gives two lookups and two relation rows, while "12,12" writes two rows for the same
     * organisation because repeats are not merged. A piece Long.valueOf cannot parse throws
     * NumberFormatException, which the caller's catch turns into a full rollback. Blank json
     * writes no rows.
     */
    private void insertSupplierStoreRel(AddSupplierReqBO addSupplierReqBO,SupplierPO supplierPO) {
        String json = addSupplierReqBO.getJson();
        if(StringUtils.isNotBlank(json)){
            String[] split = addSupplierReqBO.getJson().split(",");
            for(String s : split){
                OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(Long.valueOf(s));
                SupplierStoreRelPO supplierStoreRelPO = new SupplierStoreRelPO();

                supplierStoreRelPO.setOrgId(organisationPO.getOrgId());
                supplierStoreRelPO.setSupplierId(supplierPO.getSupplierId());
                supplierStoreRelPO.setRemark(addSupplierReqBO.getRemarkReq());
                supplierStoreRelPO.setCreateUserId(addSupplierReqBO.getmUserId());
                supplierStoreRelPO.setValidFlag("0");
                supplierStoreRelPO.setRelLevel(organisationPO.getType());


                // Area codes, store id and region name are copied only when non-blank, so a blank
                // value on the organisation leaves that field unset on the relation row.
                if(!StringUtils.isBlank(organisationPO.getProvinceCode())){
                    supplierStoreRelPO.setProvinceCode(organisationPO.getProvinceCode());

                }
                if(!StringUtils.isBlank(organisationPO.getCityCode())){
                    supplierStoreRelPO.setCityCode(organisationPO.getCityCode());

                }
                if(!StringUtils.isBlank(organisationPO.getDistrictCode())){
                    supplierStoreRelPO.setDistrictCode(organisationPO.getDistrictCode());
                }
                if(!StringUtils.isBlank(organisationPO.getField2())){
                    supplierStoreRelPO.setStoreId(organisationPO.getField2());
                }
                if(!StringUtils.isBlank(organisationPO.getTitle())){
                    supplierStoreRelPO.setRelRegionName(organisationPO.getTitle());
                }
                // For type "5" field2 is copied without the blank check, so a blank field2 is
                // still written as the store id.
                if("5".equals(organisationPO.getType())){
                    supplierStoreRelPO.setStoreId(organisationPO.getField2());
                }
                // The tree path is copied as is, with no blank check, unlike the fields above.
                supplierStoreRelPO.setOrgTreePath(organisationPO.getOrgTreePath());
                supplierMapper.insertSupplierStoreRel(supplierStoreRelPO);
            }
        }
    }


    // 给供应商入参设置省市区编码  以及 归属区域
    private SupplierPO setValues(AddSupplierReqBO addSupplierReqBO) {
        // Mutates the passed request: the owning region is always replaced by the caller's
        // organisation id, title and user level, so any owning-region values the client sent are
        // discarded.
        addSupplierReqBO.setBelongRegionId(addSupplierReqBO.getmOrgId());
        addSupplierReqBO.setBelongRegionName(addSupplierReqBO.getmTitle());
        addSupplierReqBO.setBelongRegionType(addSupplierReqBO.getmUserLevel());

        // 用户所属  区县 编码
        if (!StringUtils.isBlank(addSupplierReqBO.getmProvince())) {
            // The caller's province, city and district codes win only when non-blank; if the
            // caller has no city code, for example, the client-supplied cityCodeReq stays and
            // reaches the SupplierPO.
            addSupplierReqBO.setProvinceCodeReq(addSupplierReqBO.getmProvince());
        }
        if (!StringUtils.isBlank(addSupplierReqBO.getmCity())) {
            addSupplierReqBO.setCityCodeReq(addSupplierReqBO.getmCity());
        }
        if (!StringUtils.isBlank(addSupplierReqBO.getmDistrict())) {
            addSupplierReqBO.setDistrictCodeReq(addSupplierReqBO.getmDistrict());
        }

        // validFlag is fixed at "0" for every new supplier, enabledFlag comes from the request,
        // and createUserId is the caller's user id rather than a request field.
        SupplierPO supplierPO = new SupplierPO();
        supplierPO.setValidFlag("0");
        supplierPO.setSupplierName(addSupplierReqBO.getSupplierNameReq());
        supplierPO.setScmSupplierId(addSupplierReqBO.getScmSupplierIdReq());
        supplierPO.setRemark(addSupplierReqBO.getRemarkReq());
        supplierPO.setSupplierType(addSupplierReqBO.getSupplierTypeReq());
        supplierPO.setSupplierNumber(addSupplierReqBO.getSupplierNumberReq());
        supplierPO.setSupplierManageName(addSupplierReqBO.getSupplierManageNameReq());
        supplierPO.setSupplierAddr(addSupplierReqBO.getSupplierAddrReq());
        supplierPO.setSupplierFaxNo(addSupplierReqBO.getSupplierFaxNoReq());
        supplierPO.setSupplierBankName(addSupplierReqBO.getSupplierBankNameReq());
        supplierPO.setSupplierBankNo(addSupplierReqBO.getSupplierBankNoReq());
        supplierPO.setSupplierCredit(addSupplierReqBO.getSupplierCreditReq());
        supplierPO.setEnabledFlag(addSupplierReqBO.getEnabledFlagReq());
        supplierPO.setCreateUserId(addSupplierReqBO.getmUserId());
        supplierPO.setProvinceCode(addSupplierReqBO.getProvinceCodeReq());
        supplierPO.setCityCode(addSupplierReqBO.getCityCodeReq());
        supplierPO.setDistrictCode(addSupplierReqBO.getDistrictCodeReq());
        supplierPO.setMemoryCode(addSupplierReqBO.getMemoryCodeReq());
        supplierPO.setProvinceName(addSupplierReqBO.getProvinceNameReq());
        supplierPO.setCityName(addSupplierReqBO.getCityNameReq());
        supplierPO.setDistrictName(addSupplierReqBO.getDistrictNameReq());
        supplierPO.setBelongRegionId(addSupplierReqBO.getBelongRegionId());
        supplierPO.setBelongRegionName(addSupplierReqBO.getBelongRegionName());
        supplierPO.setBelongRegionType(addSupplierReqBO.getBelongRegionType());
        return supplierPO;
    }
}
