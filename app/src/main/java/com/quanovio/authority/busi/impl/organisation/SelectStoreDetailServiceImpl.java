/*
 * Builds store detail lists for display. selectStoreDetail loads stores and fetches three
 * dictionaries by parent value: store_type, is_self and district_divide. It replaces each coded
 * field with its label and keeps the raw value in the matching Code field. It also turns three
 * flag fields into 是/否. selectStoreDetailBeforeDay loads another store set and fills regional info
 * with the area name, using one area query per store.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.AreaMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.po.CodeAreaPO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.organisation.bo.StoreDetailBO;
import com.quanovio.authority.organisation.service.SelectStoreDetailService;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectStoreDetailServiceImpl implements SelectStoreDetailService {

    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private AreaMapper areaMapper;
    @Autowired
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;

    /**
     * Edits the mapper's BOs in place. When a dictionary call yields a null map, that field keeps
     * its raw code and its Code field is left unset. A code missing from a non-null map becomes a
     * null label; for example, storeCategory "9" with no key "9" gives storeCategory null and
     * storeCategoryCode "9".
     */
    @Override
    public List<StoreDetailBO> selectStoreDetail() {
        //获取数据库数据
        List<StoreDetailBO> storeDetailBOS = organizationMapper.selectStoreDetail();
        //获取对应的dicVal
        SelectDicBypDicValReqBO dicBypDicValReqBO = new SelectDicBypDicValReqBO();
        // One request object is reused for all three lookups. This works only because each call
        // runs before the next setpDicVal; moving the setters ahead of the calls would query the
        // wrong dictionary.
        dicBypDicValReqBO.setpDicVal("store_type");
        SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(dicBypDicValReqBO);

        Map<String, String> dicMap = selectDicBypDicValRspBO.getDicMap();

        dicBypDicValReqBO.setpDicVal("is_self");
        SelectDicBypDicValRspBO selectDicBypDicValRspBO2 = selectDicBypDicValBusiService.selectDicBypDicVal(dicBypDicValReqBO);

        Map<String, String> dicMap2 = selectDicBypDicValRspBO2.getDicMap();

        dicBypDicValReqBO.setpDicVal("district_divide");
        SelectDicBypDicValRspBO selectDicBypDicValRspBO3 = selectDicBypDicValBusiService.selectDicBypDicVal(dicBypDicValReqBO);

        Map<String, String> dicMap3 = selectDicBypDicValRspBO3.getDicMap();


        for (StoreDetailBO storeDetailBO : storeDetailBOS) {
            if (dicMap != null) {
                //店铺分类
                storeDetailBO.setStoreCategoryCode(storeDetailBO.getStoreCategory());
                storeDetailBO.setStoreCategory(dicMap.get(storeDetailBO.getStoreCategory()));
            }
            if (dicMap2 != null) {
                //是否自建
                storeDetailBO.setIsSelfCode(storeDetailBO.getIsSelf());
                storeDetailBO.setIsSelf(dicMap2.get(storeDetailBO.getIsSelf()));
            }
            if (dicMap3 != null) {
                //区县划分
                storeDetailBO.setCountyIntdivCode(storeDetailBO.getCountyIntdiv());
                storeDetailBO.setCountyIntdiv(dicMap3.get(storeDetailBO.getCountyIntdiv()));
            }

            if (storeDetailBO.getIsEntity() != null && !storeDetailBO.getIsEntity().equals("")) {
                //是否实体店
                storeDetailBO.setIsEntityCode(storeDetailBO.getIsEntity());
                // Only "1" maps to 是; any other non-empty value maps to 否.
                storeDetailBO.setIsEntity(storeDetailBO.getIsEntity().equals("1") ? "是" : "否");
            }

            if (storeDetailBO.getIsStart() != null && !storeDetailBO.getIsStart().equals("")) {
                //是否启动店
                storeDetailBO.setIsStartCode(storeDetailBO.getIsStart());
                // Here "0" maps to 是, and any other non-empty value, including "1", maps to 否.
                storeDetailBO.setIsStart(storeDetailBO.getIsStart().equals("0") ? "是" : "否");
            }
            // isNotEmpty performs the same null-or-empty test written out by hand for the two
            // flags above.
            if (StringUtils.isNotEmpty(storeDetailBO.getIsNewretailStore())) {
                //是否新零售门店
                storeDetailBO.setIsNewretailStoreCode(storeDetailBO.getIsNewretailStore());
                storeDetailBO.setIsNewretailStore(storeDetailBO.getIsNewretailStore().equals("1") ? "是" : "否");
            }
        }
        return storeDetailBOS;
    }

    /**
     * Null or empty area codes, and codes with no matching area row, leave regionalInfo unset.
     * Each store with a code costs one extra database query.
     */
    public List<StoreDetailBO> selectStoreDetailBeforeDay() {
        List<StoreDetailBO> storeDetailBOS = organizationMapper.selectStoreDetailBeforeDay();
        for (StoreDetailBO storeDetailBO : storeDetailBOS) {
            String areaCode = storeDetailBO.getAreaCode();
            if (areaCode != null && !areaCode.equals("")) {
                CodeAreaPO codeAreaPO = areaMapper.selectAreaByAreaId(areaCode);
                if (codeAreaPO != null) {
                    storeDetailBO.setRegionalInfo(codeAreaPO.getAreaName());
                }
            }
        }
        return storeDetailBOS;
    }
}
