/*
 * Turns area requests into province, city and district codes, or into an AreaCodeReqBO, and passes
 * them to AreaMapper, returning the rows as an AreaTreeBO list inside SelectAreaTreeRspBO.
 * selectAreaTree and selectAreaStoreTree take the codes either from explicit request fields (flag
 * "1") or from the caller's user level and its matching code. The two org-type methods validate
 * their inputs and skip the mapper for org type "1". selectAreaOrgStoreList reuses
 * selectAreaByCodeName and then asks SelectOrgTreeService for the organisations under each
 * returned area. No per-request state is kept on the instance; its fields are fixed strings and
 * injected collaborators.
 */
package com.quanovio.authority.busi.impl.area;

import com.quanovio.authority.area.bo.AreaCodeReqBO;
import com.quanovio.authority.area.bo.AreaStoreBO;
import com.quanovio.authority.area.bo.AreaTreeBO;
import com.quanovio.authority.area.bo.SelectAreaByOrgType;
import com.quanovio.authority.area.bo.SelectAreaCodeNameReqBo;
import com.quanovio.authority.area.bo.SelectAreaStoreRspBO;
import com.quanovio.authority.area.bo.SelectAreaTreeReqBO;
import com.quanovio.authority.area.bo.SelectAreaTreeRspBO;
import com.quanovio.authority.area.service.SelectAreaTreeByParentIdService;
import com.quanovio.authority.dao.AreaMapper;
import com.quanovio.authority.organisation.bo.SelectAreaStoreTreeReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgTreeReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgTreeRspBO;
import com.quanovio.authority.organisation.service.SelectOrgTreeService;
import com.quanovio.authority.util.ConstantUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 根据parentId查询区域树
 */
@Service
public class SelectAreaTreeByParentIdServiceImpl implements SelectAreaTreeByParentIdService {
    private static final Logger logger = LoggerFactory.getLogger(SelectAreaTreeByParentIdServiceImpl.class);
    private String userTypeAll = "1"; // 1=全国
    /**
     * Only levels "2", "3" and "4" are compared in the tree queries. Any other level, including
     * null, leaves all three codes empty.
     */
    private String userTypeProvince = "2"; //2 省
    private String userTypeCity = "3"; // 3市
    private String userTypeDistrict = "4"; //4县区

    @Autowired
    private SelectOrgTreeService selectOrgTreeService;
    @Autowired
    private AreaMapper areaMapper;

    @Override
    public SelectAreaTreeRspBO selectAreaTree(SelectAreaTreeReqBO selectAreaTreeReqBO) {
        logger.info("selectAreaTreeReqBO= {}", selectAreaTreeReqBO);
        // The codes start as empty strings, not null, so the mapper receives "" for every level
        // that is not chosen.
        String provinceCode = "";
        String cityCode = "";
        String districtCode = "";
        SelectAreaTreeRspBO selectAreaTreeRspBO = new SelectAreaTreeRspBO();
        logger.info("selectAreaTreeReqBO.getDefaultQryFlag()===" + selectAreaTreeReqBO.getDefaultQryFlag());
        // Any flag other than "1", including null, falls to the user-level branch. Here each
        // non-empty code is copied independently, so several can be set at once: a province "P"
        // with a city "C" sends both.
        if ("1".equals(selectAreaTreeReqBO.getDefaultQryFlag())) {//defaultQryFlag = 0 默认查询，1=带入查询
            if (selectAreaTreeReqBO.getProvinceCode() != null && !"".equals(selectAreaTreeReqBO.getProvinceCode())) {
            	provinceCode = selectAreaTreeReqBO.getProvinceCode();
            }
            if (selectAreaTreeReqBO.getCityCode() != null && !"".equals(selectAreaTreeReqBO.getCityCode())) {
                cityCode = selectAreaTreeReqBO.getCityCode();
            }
            if (selectAreaTreeReqBO.getDistrictCode() != null && !"".equals(selectAreaTreeReqBO.getDistrictCode())) {
                districtCode = selectAreaTreeReqBO.getDistrictCode();
            }
            logger.info("getDefaultQryFlag::selectAreaTreeReqBO.provinceCode===" + provinceCode);
            logger.info("getDefaultQryFlag::selectAreaTreeReqBO.cityCode===" + cityCode);
            logger.info("getDefaultQryFlag::selectAreaTreeReqBO.districtCode===" + districtCode);

        } else {
            // Exactly one code is set, chosen by user level, and it comes from the caller's own
            // m-fields. It is passed as is, even if null.
            String userType = selectAreaTreeReqBO.getmUserLevel();
            if (userType != null && userType.equals(userTypeProvince)) { //查省
                provinceCode = selectAreaTreeReqBO.getmProvince();

            } else if (userType != null && userType.equals(userTypeCity)) { //查市
                cityCode = selectAreaTreeReqBO.getmCity();

            } else if (userType != null && userType.equals(userTypeDistrict)) {//查地区
                districtCode = selectAreaTreeReqBO.getmDistrict();

            }
        }
        logger.info("selectAreaTreeReqBO.provinceCode===" + provinceCode);
        logger.info("selectAreaTreeReqBO.cityCode===" + cityCode);
        logger.info("selectAreaTreeReqBO.districtCode===" + districtCode);
        // The request's level goes to the mapper unchanged; selectAreaStoreTree passes null in
        // this slot instead.
        List<AreaTreeBO> areaTreeBO = areaMapper.selectAreaTree(provinceCode, cityCode, districtCode, selectAreaTreeReqBO.getLevel());
        selectAreaTreeRspBO.setAreaTreeList(areaTreeBO);
        return selectAreaTreeRspBO;
    }

    //根据公司级别查区域
    public SelectAreaTreeRspBO selectAreaByOrgType(SelectAreaByOrgType selectAreaByOrgType) {
        logger.info("入参：selectAreaByOrgType={}", selectAreaByOrgType);
        String orgType = selectAreaByOrgType.getOrgType();
        SelectAreaTreeRspBO selectAreaTreeRspBO = new SelectAreaTreeRspBO();
        // A null or empty orgType stops with "0001" before any query.
        if (orgType == null || orgType.equals("")) {
            selectAreaTreeRspBO.setRespCode("0001");
            selectAreaTreeRspBO.setRespDesc("公司级别不能为空");
            return selectAreaTreeRspBO;
        }
        //orgType=1代表总部
        if (orgType.equals("1")) {
            selectAreaTreeRspBO.setAreaTreeList(null);
            return selectAreaTreeRspBO;
        }
        //查省
        String provinceCode = selectAreaByOrgType.getmProvince();
        List<AreaTreeBO> areaTreeBOS = areaMapper.selectAreaByOrgType(orgType, provinceCode);

        selectAreaTreeRspBO.setAreaTreeList(areaTreeBOS);

        return selectAreaTreeRspBO;
    }

    //条件中查询公司级别的
    public SelectAreaTreeRspBO selectAreaByOrgTypeCondition(SelectAreaByOrgType selectAreaByOrgType) {
        String orgType = selectAreaByOrgType.getOrgType();
        SelectAreaTreeRspBO selectAreaTreeRspBO = new SelectAreaTreeRspBO();
        if (orgType == null || orgType.equals("")) {
            selectAreaTreeRspBO.setRespCode("0001");
            selectAreaTreeRspBO.setRespDesc("公司级别不能为空");
            return selectAreaTreeRspBO;
        }
        //查省
        if(StringUtils.isEmpty(selectAreaByOrgType.getProvinceCode())){
            selectAreaTreeRspBO.setRespCode("0001");
            selectAreaTreeRspBO.setRespDesc("省份编码不能为空");
            return selectAreaTreeRspBO;
        }

        //orgType=1代表总部
        if (orgType.equals("1")) {
            selectAreaTreeRspBO.setAreaTreeList(null);
            return selectAreaTreeRspBO;
        }
        //查省
        String provinceCode = selectAreaByOrgType.getProvinceCode();
        List<AreaTreeBO> areaTreeBOS = areaMapper.selectAreaByOrgType(orgType, provinceCode);

        selectAreaTreeRspBO.setAreaTreeList(areaTreeBOS);

        return selectAreaTreeRspBO;
    }



    @Override
    public SelectAreaTreeRspBO selectAreaStoreTree(SelectAreaStoreTreeReqBO selectAreaStoreTreeReqBO) {
        logger.info("selectAreaStoreTreeReqBO======" + selectAreaStoreTreeReqBO);
        String provinceCode = "";
        String cityCode = "";
        String districtCode = "";
        SelectAreaTreeRspBO selectAreaTreeRspBO = new SelectAreaTreeRspBO();
        if ("1".equals(selectAreaStoreTreeReqBO.getDefaultQryFlag())) {//defaultQryFlag = 0 默认查询，1=带入查询
            // This is an else-if chain, so only the first non-empty code of province, city and
            // district is used. With province "P" and city "C", cityCode stays "" and only "P" is
            // sent.
            if (selectAreaStoreTreeReqBO.getProvinceCode() != null && !"".equals(selectAreaStoreTreeReqBO.getProvinceCode())) {
            	provinceCode = selectAreaStoreTreeReqBO.getProvinceCode();
            } else if (selectAreaStoreTreeReqBO.getCityCode() != null && !"".equals(selectAreaStoreTreeReqBO.getCityCode())) {
                cityCode = selectAreaStoreTreeReqBO.getCityCode();
            } else if (selectAreaStoreTreeReqBO.getDistrictCode() != null && !"".equals(selectAreaStoreTreeReqBO.getDistrictCode())) {
                districtCode = selectAreaStoreTreeReqBO.getDistrictCode();
            }
        } else {
            String userType = selectAreaStoreTreeReqBO.getmUserLevel();
            if (userType != null && userType.equals(userTypeProvince)) {        //查省
                provinceCode = selectAreaStoreTreeReqBO.getmProvince();
            } else if (userType != null && userType.equals(userTypeCity)) {        //查市
                cityCode = selectAreaStoreTreeReqBO.getmCity();

            } else if (userType != null && userType.equals(userTypeDistrict)) {        //查地区
                districtCode = selectAreaStoreTreeReqBO.getmDistrict();

            }
        }
        // The level is passed as null, so unlike selectAreaTree no level from the request filters
        // this query.
        List<AreaTreeBO> areaTreeBO = areaMapper.selectAreaTree(provinceCode, cityCode, districtCode, null);
        selectAreaTreeRspBO.setAreaTreeList(areaTreeBO);
        return selectAreaTreeRspBO;
    }

    /**
     * Builds the query object along one of three paths: a front-end lookup, a back-end lookup by
     * code, or a default that lists areas at level CONSTANT_2.
     */
    public SelectAreaTreeRspBO selectAreaByCodeName(SelectAreaCodeNameReqBo selectAreaCodeNameReqBo){
        logger.info("查询区域信息入参:{}",selectAreaCodeNameReqBo);
        SelectAreaTreeRspBO rspBO  = new SelectAreaTreeRspBO();
        // reqBO starts empty. When the request is null, or has neither a code nor a name, only the
        // area level is set to CONSTANT_2 and nothing else filters the query.
        AreaCodeReqBO reqBO = new AreaCodeReqBO();
        //回显查询判断是否带有条件
        if(null != selectAreaCodeNameReqBo && (!StringUtils.isEmpty(selectAreaCodeNameReqBo.getAreaCode()) || !StringUtils.isEmpty(selectAreaCodeNameReqBo.getAreaName())) ){
            //带入条件查询
            String areaLevel = selectAreaCodeNameReqBo.getAreaLevel();
            String areaCode = selectAreaCodeNameReqBo.getAreaCode();
            String areaName = selectAreaCodeNameReqBo.getAreaName();
            // An empty backEnd selects the front-end path, which requires areaLevel and fills
            // name, code and level.
            if(StringUtils.isEmpty(selectAreaCodeNameReqBo.getBackEnd())){
                if(StringUtils.isEmpty(areaLevel)){
                    logger.error("地区级别不能为空");
                    rspBO.setRespCode("0001");
                    rspBO.setRespDesc("地区级别不能为空");
                    return rspBO;
                }
                reqBO.setAreaName(areaName);
                reqBO.setAreaCode(areaCode);
                reqBO.setAreaLevel(areaLevel);
                //前台处理下
                String mProviceCode = selectAreaCodeNameReqBo.getmProvince();
                // At level CONSTANT_3 the caller's mProvince becomes the parent filter. At any
                // other level it replaces the areaCode set just above: level "2", areaCode "A" and
                // mProvince "P" query code "P".
                if(String.valueOf(ConstantUtils.CONSTANT_3).equals(areaLevel)){
                    if(!StringUtils.isEmpty(mProviceCode)){
                        reqBO.setParentAreaCode(mProviceCode);
                    }
                }else {
                    if(!StringUtils.isEmpty(mProviceCode)){
                        reqBO.setAreaCode(mProviceCode);
                    }
                }
            }else {
                // The back-end path needs only areaCode; the name and level in the request are not
                // copied to reqBO.
                if(StringUtils.isEmpty(selectAreaCodeNameReqBo.getAreaCode())){
                    rspBO.setRespCode("0001");
                    rspBO.setRespDesc("地区编码不能为空");
                    return rspBO;
                }
                reqBO.setAreaCode(selectAreaCodeNameReqBo.getAreaCode());
            }
        }else {
            //默认查询省
            reqBO.setAreaLevel(String.valueOf(ConstantUtils.CONSTANT_2));
        }

        List<AreaTreeBO> areaTreeBOS = null;
        // A mapper failure is logged and returns "0001" with no list.
        try {
            areaTreeBOS = areaMapper.selectAreaByCodeName(reqBO);
        }catch (Exception e){
            logger.error("查询区域信息报错");
            e.printStackTrace();
            rspBO.setRespCode("0001");
            rspBO.setRespDesc("查询区域信息报错");
            return rspBO;
        }
        // Success is reported even when the mapper returns no rows.
        rspBO.setRespDesc("操作成功");
        rspBO.setRespCode("0000");
        rspBO.setAreaTreeList(areaTreeBOS);
        return rspBO;
    }

    @Override
    public SelectAreaStoreRspBO selectAreaOrgStoreList(SelectAreaCodeNameReqBo selectAreaCodeNameReqBo){
        logger.info("查询省份信息及省份下的门店信息入参:{}",selectAreaCodeNameReqBo);
        SelectAreaStoreRspBO rspBO = new SelectAreaStoreRspBO();
        try {
            List<AreaStoreBO> areaStoreList = new ArrayList<>();
            // Validation failures and mapper errors from selectAreaByCodeName carry "0001", but
            // that code is not copied here. The caller sees an empty response with no area list.
            SelectAreaTreeRspBO areaTreeRspBO = this.selectAreaByCodeName(selectAreaCodeNameReqBo);
            if(null == areaTreeRspBO || CollectionUtils.isEmpty(areaTreeRspBO.getAreaTreeList())){
                return rspBO;
            }
            for(AreaTreeBO areaTreeBO:areaTreeRspBO.getAreaTreeList()){
                AreaStoreBO areaStoreBO = new AreaStoreBO();
                // Properties are copied by matching names from the area row into the store object
                // before its org list is added.
                BeanUtils.copyProperties(areaTreeBO,areaStoreBO);
                SelectOrgTreeReqBO orgTreeReqBO = new SelectOrgTreeReqBO();
                // Each area's code is sent as the province code, with query type "7", to the org
                // tree service.
                orgTreeReqBO.setProvinceCode(areaTreeBO.getAreaCode());
                orgTreeReqBO.setQueryType("7");
                // One org-tree call is made per area, so N areas cause N service calls in
                // sequence.
                SelectOrgTreeRspBO selectOrgTreeRspBO = selectOrgTreeService.selectOrgTree(orgTreeReqBO);
                if(null != selectOrgTreeRspBO){
                	areaStoreBO.setOrgList(selectOrgTreeRspBO.getOrgTreeBOList());
                }
                areaStoreList.add(areaStoreBO);
            }
            // The list is set only after every area is processed. If any call throws, the catch
            // below logs it and the response goes back without a list.
            rspBO.setAreaStoreList(areaStoreList);
        }catch (Exception e){
            logger.error("查询省份信息及其门店信息报错");
            e.printStackTrace();
        }
        // Both the early empty return and the exception path give back a response with no response
        // code set.
        return rspBO;
    }
}
