/*
 * Edits a supplier and rewrites its supplier-to-organisation links inside one transaction. The
 * request's json field is a comma-separated list of organisation ids, and each id is looked up and
 * turned into a relation row carrying that organisation's title and type plus location codes. If
 * the supplier has no current links the rows are inserted one by one. Otherwise the existing links
 * are first passed to updateSupplierStoreValidFlag2 and the new rows are inserted in a batch. The
 * supplier record itself is updated last.
 */
package com.quanovio.authority.busi.impl.supplier;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.SupplierMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.dao.po.SupplierPO;
import com.quanovio.authority.dao.po.SupplierStoreRelPO;
import com.quanovio.authority.supplier.bo.UpdateSupplierReqBO;
import com.quanovio.authority.supplier.service.UpdateSupplierService;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.quanovio.plugin.base.exception.ResourceException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UpdateSupplierServiceImpl implements UpdateSupplierService {

    private static final Logger logger = LoggerFactory.getLogger(UpdateSupplierServiceImpl.class);

    @Autowired
    private SupplierMapper supplierMapper;
    @Autowired
    private OrganizationMapper organizationMapper;

    @Transactional(rollbackFor = Exception.class)
    public RspBaseBO updateUserByUserId(UpdateSupplierReqBO updateSupplierReqBO) {
        RspBaseBO rspBaseBO = new RspBaseBO();
        // A blank json is answered with code 9999 before any database access, so the helpers never
        // run on a blank json.
        if(StringUtils.isBlank(updateSupplierReqBO.getJson())){
            logger.error("适用省份为空，不符合逻辑规则");
            rspBaseBO.setCode("9999");
            rspBaseBO.setMessage("适用省份为空，不符合逻辑规则");
            return rspBaseBO;
        }
        try {
            SupplierPO supplierPO = supplierMapper.selectSupplierDetailInfo(updateSupplierReqBO.getSupplierId());
            if (null == supplierPO) {
                logger.error("该供应商不存在");
                rspBaseBO.setCode("9999");
                rspBaseBO.setMessage("该供应商不存在");
                return rspBaseBO;
            }

            //更新时间、更新人id
            updateSupplierReqBO.setUpdateUserIdReq(updateSupplierReqBO.getmUserId());
            updateSupplierReqBO.setUpdateDateReq(new Date());

            //根据关联公司字段--数据库查询关联关系
            List<OrganisationPO> cashierStorePOS = supplierMapper.selectStoreBySupplier(supplierPO.getSupplierId());
            logger.info("修改前公司列表= {}", cashierStorePOS);
            String json = updateSupplierReqBO.getJson();
            // For example "101,102" yields two tokens; each must be a plain decimal id, since a
            // space or an empty token makes Long.valueOf throw, and the catch below turns that
            // into a rollback.
            String[] split = json.split(",");

            // The current link count chooses the path: no links means plain inserts, any links
            // means mark-then-batch-insert.
            if (cashierStorePOS.size() == 0) {
                insertSupplierStoreRel(updateSupplierReqBO, split, supplierPO);
            } else {
                delAndCreatBath(updateSupplierReqBO, cashierStorePOS, split, supplierPO);
            }
            //更新供应商信息
            supplierMapper.updateSupplierBySupplierId(updateSupplierReqBO);
        } catch (Exception e) {
            // With rollbackFor = Exception, rethrowing as ResourceException rolls back the link
            // changes together with the supplier update; the new exception is given 9999 and the
            // original message.
            logger.error("编辑供应商信息出错:", e);
            throw new ResourceException("9999", e.getMessage());
        }
        rspBaseBO.setCode("0000");
        rspBaseBO.setMessage("操作成功");
        return rspBaseBO;
    }

    /**
     * Collects the org ids of the current links and hands them, with the supplier id, to
     * updateSupplierStoreValidFlag2. It then builds one new relation per requested id and inserts
     * them in a single batch, and the returned request object is not used by the caller.
     */
    private UpdateSupplierReqBO delAndCreatBath(UpdateSupplierReqBO updateSupplierReqBO, List<OrganisationPO> cashierStorePOS, String[] split, SupplierPO supplierPO) {
        List<Long> orgIdList = null;
        List<SupplierStoreRelPO> supplierStoreRelList = null;
        // The caller already returned on a blank json, so when called from updateUserByUserId this
        // branch always runs.
        if (StringUtils.isNotBlank(updateSupplierReqBO.getJson())) {
            orgIdList = new ArrayList<>();
            for (OrganisationPO cashierStorePO : cashierStorePOS) {
                Long orgId = cashierStorePO.getOrgId();
                orgIdList.add(orgId);
            }
            supplierMapper.updateSupplierStoreValidFlag2(orgIdList, updateSupplierReqBO.getSupplierId());

            //循环新增供应商--公司关联
            supplierStoreRelList = new ArrayList<>();
            for (String reqJson : split) {
                // Each id must resolve to an organisation row, since its fields are read straight
                // away.
                OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(Long.valueOf(reqJson));
                //关联信息
                SupplierStoreRelPO supplierStoreRelPO = new SupplierStoreRelPO();
                supplierStoreRelPO.setOrgId(organisationPO.getOrgId());
                supplierStoreRelPO.setSupplierId(supplierPO.getSupplierId());
                supplierStoreRelPO.setRemark(updateSupplierReqBO.getRemarkReq());
                supplierStoreRelPO.setCreateUserId(updateSupplierReqBO.getmUserId());
                supplierStoreRelPO.setValidFlag("0");
                supplierStoreRelPO.setRelLevel(organisationPO.getType());

                // Unlike insertSupplierStoreRel, this path takes the province code from the
                // organisation and also copies its tree path, while city and district still come
                // from the request.
                supplierStoreRelPO.setProvinceCode(organisationPO.getProvinceCode());
                supplierStoreRelPO.setCityCode(updateSupplierReqBO.getCityCodeReq());
                supplierStoreRelPO.setDistrictCode(updateSupplierReqBO.getDistrictCodeReq());

                supplierStoreRelPO.setRelRegionName(organisationPO.getTitle());
                supplierStoreRelPO.setOrgTreePath(organisationPO.getOrgTreePath());
                // Only organisations of type "5" get a store id, taken from field2; for other
                // types it stays unset.
                if ("5".equals(organisationPO.getType())) {
                    supplierStoreRelPO.setStoreId(organisationPO.getField2());
                }
                supplierStoreRelList.add(supplierStoreRelPO);
            }
            //供应商门店关联信息表
            supplierMapper.insertSupplierStoreRelBath(supplierStoreRelList);
        }
        return updateSupplierReqBO;
    }

    /**
     * Used when the supplier has no links yet: inserts one relation per requested id with a
     * separate mapper call each, takes province, city and district from the request, and sets no
     * tree path.
     */
    private void insertSupplierStoreRel(UpdateSupplierReqBO updateSupplierReqBO, String[] split, SupplierPO supplierPO) {
        if (StringUtils.isNotBlank(updateSupplierReqBO.getJson())) {
            for (String s : split) {
                logger.info("新增情况--传入公司id:" + s);
                OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(Long.valueOf(s));
                //关联信息
                SupplierStoreRelPO supplierStoreRelPO = new SupplierStoreRelPO();
                supplierStoreRelPO.setOrgId(organisationPO.getOrgId());
                supplierStoreRelPO.setSupplierId(supplierPO.getSupplierId());
                supplierStoreRelPO.setRemark(updateSupplierReqBO.getRemarkReq());
                supplierStoreRelPO.setCreateUserId(updateSupplierReqBO.getmUserId());
                supplierStoreRelPO.setValidFlag("0");
                supplierStoreRelPO.setRelLevel(organisationPO.getType());

                supplierStoreRelPO.setProvinceCode(updateSupplierReqBO.getProvinceCodeReq());
                supplierStoreRelPO.setCityCode(updateSupplierReqBO.getCityCodeReq());
                supplierStoreRelPO.setDistrictCode(updateSupplierReqBO.getDistrictCodeReq());

                supplierStoreRelPO.setRelRegionName(organisationPO.getTitle());
                if ("5".equals(organisationPO.getType())) {
                    supplierStoreRelPO.setStoreId(organisationPO.getField2());
                }
                supplierMapper.insertSupplierStoreRel(supplierStoreRelPO);

            }
        }

    }

}
