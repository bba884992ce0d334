/*
 * Loads one supplier by id and builds a detail response for display.
 * selectSupplierDetailBySupplierId does the lookup and error handling. createSupplierInfoRspBO
 * copies the row's fields, then fills in the area string, the enabled label, dictionary names for
 * supplier type and belonging level, and the linked stores, which takes a second mapper query and
 * two cached dictionary reads. Any exception from either step, including the helper, is logged and
 * rethrown as ZTBusinessException.
 */
package com.quanovio.authority.busi.impl.supplier;

import com.quanovio.authority.cached.service.QryCachedDicAtomService;
import com.quanovio.authority.dao.SupplierMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.dao.po.SupplierPO;
import com.quanovio.authority.supplier.bo.SelectSupplierInfoRspBO;
import com.quanovio.authority.supplier.bo.SupplierIdBO;
import com.quanovio.authority.supplier.service.SelectSupplierDetailService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectSupplierDetailServiceImpl implements SelectSupplierDetailService {

    private static final Logger logger = LoggerFactory.getLogger(SelectSupplierDetailServiceImpl.class);

    @Autowired
    private SupplierMapper supplierMapper;
    @Autowired
    private QryCachedDicAtomService qryCachedDicAtomService;

    /**
     * Returns null for a null request or an unknown supplier id. A lookup error is logged and
     * answered as a business error.
     */
    public SelectSupplierInfoRspBO selectSupplierDetailBySupplierId(SupplierIdBO supplierIdBO) {
        logger.info("查询供应商详情入参：{}", supplierIdBO);
        if (null == supplierIdBO) {
            logger.error("查询供应商详情入参为空");
            return null;
        }
        SelectSupplierInfoRspBO selectSupplierInfoRspBO = null;
        try {
            SupplierPO supplierPO = supplierMapper.selectSupplierDetailInfo(supplierIdBO.getSupplierId());
            if (null == supplierPO) {
                logger.error("该供应商不存在");
                return selectSupplierInfoRspBO;
            }
            // The null passed in is replaced by a freshly mapped object; the argument only serves
            // as the return value when supplierPO is null.
            selectSupplierInfoRspBO = createSupplierInfoRspBO(selectSupplierInfoRspBO, supplierPO);

        } catch (Exception e) {
            logger.error("查询供应商详情失败: ", e);
            throw new ZTBusinessException("查询供应商详情失败！");
        }
        return selectSupplierInfoRspBO;
    }

    private SelectSupplierInfoRspBO createSupplierInfoRspBO(SelectSupplierInfoRspBO selectSupplierInfoRspBO, SupplierPO supplierPO) {
        if (supplierPO != null) {
            selectSupplierInfoRspBO = BeanMapper.map(supplierPO, SelectSupplierInfoRspBO.class);
            // Missing parts become empty strings but both dashes stay, so province A, no city and
            // district C give "A--C", and all three missing give "--".
            selectSupplierInfoRspBO.setArea((supplierPO.getProvinceName() != null ? supplierPO.getProvinceName() : "")
                    + "-" + (supplierPO.getCityName() != null ? supplierPO.getCityName() : "") + "-" + (supplierPO.getDistrictName() != null ? supplierPO.getDistrictName() : ""));
            // Only the exact string "1" gets the enabled label; null or any other value gets the
            // other label, while the raw flag is kept alongside.
            selectSupplierInfoRspBO.setEnabledFlagCode("1".equals(supplierPO.getEnabledFlag()) ? "已启用" : "已停用");
            selectSupplierInfoRspBO.setEnabledFlag(supplierPO.getEnabledFlag());
            // 供应商类型
            Map<String, String> dicMap = qryCachedDicAtomService.mapDicByTypeCode("supplier_type");
            // 供应商归属层级
            Map<String, String> userLevelMap = qryCachedDicAtomService.mapDicByTypeCode("user_level");
            // 供应商类型名
            String typeName = null;
            // If a dictionary map is null the lookup is skipped and the name stays null; a code
            // absent from the map also yields null.
            if (null != dicMap) {
                typeName = dicMap.get(supplierPO.getSupplierType());
            }
            selectSupplierInfoRspBO.setSupplierTypeCode(typeName);
            // 供应归属层级名
            String belongRegionTypeName = null;
            if (null != userLevelMap) {
                belongRegionTypeName = userLevelMap.get(supplierPO.getBelongRegionType());
            }
            selectSupplierInfoRspBO.setBelongRegionTypeName(belongRegionTypeName);
            selectSupplierInfoRspBO.setSupplierType(supplierPO.getSupplierType());
            //已选择门店字段显示回显
            List<OrganisationPO> organisationPOS = supplierMapper.selectStoreBySupplier(supplierPO.getSupplierId());
            StringBuilder targetKeys = new StringBuilder();
            StringBuilder targetCodeKeys = new StringBuilder();
            // The size check guards the trailing-comma removal below: on an empty list
            // deleteCharAt(-1) would throw, so the two store fields are left unset instead.
            if (organisationPOS.size() > 0) {
                organisationPOS.stream().forEach(organisationPO ->
                        {
                            targetKeys.append(organisationPO.getTitle());
                            targetKeys.append(",");
                            targetCodeKeys.append(organisationPO.getOrgId());
                            targetCodeKeys.append(",");
                        }
                );
                // Each title and id is followed by a comma, so dropping the last character leaves
                // a joined list; stores X (id 10) and Y (id 20) give "X,Y" and "10,20" in the same
                // order.
                selectSupplierInfoRspBO.setAlreadySelectStore(targetKeys.deleteCharAt(targetKeys.length() - 1).toString());
                selectSupplierInfoRspBO.setAlreadySelectStoreCode(targetCodeKeys.deleteCharAt(targetCodeKeys.length() - 1).toString());
            }

        }
        return selectSupplierInfoRspBO;
    }

}
