/*
 * Answers organisation-tree queries through the organisation mapper, in two response shapes.
 * selectOrgTree turns the request into a filter map of tenant, tree path, region, store and a list
 * of organisation type codes chosen by queryType. It then loads rows, paged or unpaged, and maps
 * each one to a flat OrgTreeBO with labels from the cached dictionaries. selectOrgTreeExten
 * returns nested OrgTreeChildRspBO nodes: with a title it rebuilds matching tree paths below a
 * root path into node chains and merges chains that share an orgId, and without one it lists the
 * direct children of a parent id. Both paths write defaults back into the request (queryType,
 * orgTreePath, parentOrgId) before reading them again.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.cached.service.QryCachedDicAtomService;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.organisation.bo.OrgTreeBO;
import com.quanovio.authority.organisation.bo.OrgTreeChildBO;
import com.quanovio.authority.organisation.bo.OrgTreeChildRspBO;
import com.quanovio.authority.organisation.bo.SelectOrgTreeReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgTreeRspBO;
import com.quanovio.authority.organisation.service.SelectOrgTreeService;
import com.quanovio.plugin.db.Page;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectOrgTreeServiceImpl implements SelectOrgTreeService {

    private static final Logger logger = LoggerFactory.getLogger(SelectOrgTreeServiceImpl.class);


    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private RoleMapper roleMapper;
    @Autowired
    SelectDicBypDicValBusiService selectDicBypDicValBusiService;
    @Autowired
    private QryCachedDicAtomService qryCachedDicAtomService;

    /**
     * Compiled once and shared by every call; getFromIndex takes a new Matcher from it each time,
     * because a Matcher carries its own match position.
     */
    Pattern compile = Pattern.compile("-"); //找"-"

    /**
     * Builds the filter map step by step; each optional key is added only when its request value
     * is not blank, so the mapper query can skip absent filters.
     */
    @Override
    public SelectOrgTreeRspBO selectOrgTree(SelectOrgTreeReqBO selectOrgTreeReqBO) {
        logger.info("selectOrgTree查询组织机构入参为：{}", JSON.toJSONString(selectOrgTreeReqBO));
        SelectOrgTreeRspBO selectOrgTreeRspBO = new SelectOrgTreeRspBO();
        Map<String, Object> map = new HashMap<String, Object>(8);

        //默认查询全部所有机构
        if (selectOrgTreeReqBO.getQueryType() == null || "".equals(selectOrgTreeReqBO.getQueryType())) {
            // Written back into the request rather than into a local variable, so the type-list
            // choice and the queryType "8" test in the row mapping both see "4".
            selectOrgTreeReqBO.setQueryType("4");
        }

        // A non-null, non-zero tenantId wins; otherwise mTenantId is put in the map, even when it
        // is null.
        if (selectOrgTreeReqBO.getTenantId() != null && selectOrgTreeReqBO.getTenantId() != 0) {
            map.put("tenantId", selectOrgTreeReqBO.getTenantId());//租户ID
        } else {
            map.put("tenantId", selectOrgTreeReqBO.getmTenantId());//租户ID
        }


        // Added only for exactly "1"; any other value leaves the cutover filter out.
        if(StringUtils.isNotBlank(selectOrgTreeReqBO.getIsCutoverFlag())
                && "1".equals(selectOrgTreeReqBO.getIsCutoverFlag())){
            map.put("isCutoverFlag", selectOrgTreeReqBO.getIsCutoverFlag());
        }
        // Starts from mUserLevel and is replaced by a non-empty userLevel; used below for the
        // province trimming and for queryType "6".
        String userLevel = selectOrgTreeReqBO.getmUserLevel();
        if(null!=selectOrgTreeReqBO.getUserLevel()
                &&!"".equals(selectOrgTreeReqBO.getUserLevel())){
            userLevel = selectOrgTreeReqBO.getUserLevel();
        }

        // 角色含省份查询标识时，重新设置省份范围的机构路径
        if("1".equals(selectOrgTreeReqBO.getEnableQueryProvinceFlag())
                && CollectionUtils.isNotEmpty(selectOrgTreeReqBO.getmRole())){
            // Stays null if the role lookup throws; the error is only logged, and the province
            // step is then skipped.
            List<Role> roleList = null;
            try {
                logger.info("查询角色：{}", JSON.toJSONString(selectOrgTreeReqBO.getmRole()));
                if(CollectionUtils.isNotEmpty(selectOrgTreeReqBO.getmRole())){
                    roleList = roleMapper.selectByIds(selectOrgTreeReqBO.getmRole());
                }
            }catch (Exception e){
                logger.error("查询角色失败！！");
            }

            if(CollectionUtils.isNotEmpty(roleList)){
                // Stops at the first role carrying the flag, whether or not the path conditions
                // below let the trimming happen.
                for(Role role :roleList){
                    if("1".equals(role.getEnableQueryProvinceFlag())){
                        logger.info("存在省份查询标识！！！");
                        // This is a string comparison, not a numeric one: "2" and "10" pass, while
                        // "1" and "0" do not.
                        if(StringUtils.isNotBlank(selectOrgTreeReqBO.getmOrgPath())
                                && StringUtils.isNotBlank(userLevel)
                                && userLevel.compareTo("1")>0){
                            //机构层级截取
                            String provincePath = getFromIndex(selectOrgTreeReqBO.getmOrgPath());
                            // Replaces any orgTreePath the caller sent, and the block below then
                            // gives this path precedence over mOrgPath.
                            selectOrgTreeReqBO.setOrgTreePath(provincePath);
                        }
                        break;
                    }
                }
            }
        }
        if (StringUtils.isNotBlank(selectOrgTreeReqBO.getAttrCode())) {
            map.put("attrCode", selectOrgTreeReqBO.getAttrCode());
        }
        //通过isSelf查询自营
        if (StringUtils.isNotBlank(selectOrgTreeReqBO.getIsSelf())) {
            map.put("isSelf", selectOrgTreeReqBO.getIsSelf());
        }

        // An explicit or province-trimmed orgTreePath is used first; otherwise the caller's own
        // mOrgPath limits the subtree.
        if (StringUtils.isNotBlank(selectOrgTreeReqBO.getOrgTreePath())) {
            map.put("orgTreePath", selectOrgTreeReqBO.getOrgTreePath());//机构路径
        } else {
            map.put("orgTreePath", selectOrgTreeReqBO.getmOrgPath());//机构路径
        }
        if (StringUtils.isNotBlank(selectOrgTreeReqBO.getStoreType())) {
            map.put("storeType", selectOrgTreeReqBO.getStoreType());//营业场所
        }
        if (StringUtils.isNotBlank(selectOrgTreeReqBO.getProvinceCode())) {
            map.put("provinceCode", selectOrgTreeReqBO.getProvinceCode());//省
        }
        if (StringUtils.isNotBlank(selectOrgTreeReqBO.getCityCode())) {
            map.put("cityCode", selectOrgTreeReqBO.getCityCode());//市
        }
        if (StringUtils.isNotBlank(selectOrgTreeReqBO.getDistrictCode())) {
            map.put("districtCode", selectOrgTreeReqBO.getDistrictCode());//区
        }
        if (StringUtils.isNotBlank(selectOrgTreeReqBO.getStoreId())) {
            map.put("storeId", selectOrgTreeReqBO.getStoreId());//门店ID
        }


        //按查询类型确定要查询的机构类型
        List<String> typeStrs = new ArrayList<String>();
        // Maps queryType to the type codes to load: "1", "2", "3" and "4" widen the list step by
        // step, "0" also adds "1", and any unlisted code, for example "5", falls to the last
        // branch with "2", "3", "5".
        if ("1".equals(selectOrgTreeReqBO.getQueryType())) {
            typeStrs.add("2");
        } else if ("2".equals(selectOrgTreeReqBO.getQueryType())) {
            typeStrs.add("2");
            typeStrs.add("3");
        } else if ("3".equals(selectOrgTreeReqBO.getQueryType())) {
            typeStrs.add("2");
            typeStrs.add("3");
            typeStrs.add("4");
        } else if ("4".equals(selectOrgTreeReqBO.getQueryType())) {
            typeStrs.add("2");
            typeStrs.add("3");
            typeStrs.add("4");
            typeStrs.add("5");
        } else if ("0".equals(selectOrgTreeReqBO.getQueryType())) {
            //全部树
            typeStrs.add("1");
            typeStrs.add("2");
            typeStrs.add("3");
            typeStrs.add("4");
            typeStrs.add("5");
        } else if("6".equals(selectOrgTreeReqBO.getQueryType())){
            //查当前层级和下一层级
            typeStrs.add(userLevel);
            // For userLevel "3" the list becomes ["3","4"]; a blank level is still added on its
            // own with no next level, and a non-numeric level makes parseInt throw.
            if(StringUtils.isNoneBlank(userLevel)){
                int subset = Integer.parseInt(userLevel)+1;
                typeStrs.add(Integer.toString(subset));
            }
        }else if("7".equals(selectOrgTreeReqBO.getQueryType())){
            typeStrs.add("5");
        } else if("8".equals(selectOrgTreeReqBO.getQueryType())){
            typeStrs.add("2");
            typeStrs.add("5");
        } else {
            typeStrs.add("2");
            typeStrs.add("3");
            typeStrs.add("5");
        }
        map.put("typeStrs", typeStrs);
        if (StringUtils.isNotBlank(selectOrgTreeReqBO.getTitle())) {
            map.put("title", selectOrgTreeReqBO.getTitle());
        }

        List<OrganisationPO> organisationPOList = null;
        // Only the paged mapper call receives this Page, but total and recordsTotal are read from
        // it at the end either way.
        Page page = new Page(selectOrgTreeReqBO.getCurrent(), selectOrgTreeReqBO.getPageSize());
        logger.info("selectOrgTree查询入参map= {},mLoginName= {},isNeedPage= {}", map, selectOrgTreeReqBO.getmLoginName(),selectOrgTreeReqBO.isNeedPage());
        if(selectOrgTreeReqBO.isNeedPage()){
            organisationPOList = organizationMapper.selectOrgTreeByMap(map,page);
        }else{
            // allStatus is only passed to the unpaged query; the paged branch ignores it.
            if("1".equals(selectOrgTreeReqBO.getAllStatus())){
                map.put("allStatus", selectOrgTreeReqBO.getAllStatus());
            }
            organisationPOList = organizationMapper.selectOrgTreeExtByMap(map);
        }

        // Either dictionary may come back null, which the mapping below checks; a code missing
        // from a map gives a null label.
        Map<String, String> dicStoreAttrMap = qryCachedDicAtomService.mapDicByTypeCode("BUSINESS_TYPES");//门店类型对应的字典
        Map<String, String> dicIsSelfMap = qryCachedDicAtomService.mapDicByTypeCode("is_self");//自营对应的字典
        // Converts each row to a flat node; no nesting is built here, and callers link nodes
        // through parentOrgId.
        List<OrgTreeBO> orgTreeBOList = organisationPOList.stream().map(organisation -> {
            OrgTreeBO orgTree = new OrgTreeBO();
            orgTree.setOrgId(organisation.getOrgId());
            if ("1".equals(organisation.getType())) {//全国
                orgTree.setOrgName("全国");
            } else {
                orgTree.setOrgName(organisation.getTitle());
            }
            orgTree.setOrgTreePath(organisation.getOrgTreePath());
            orgTree.setParentOrgId(organisation.getParentId());//返回上一级机构树
            orgTree.setOrgType(organisation.getType());
            // With queryType "8", type "5" rows get the caller's organisation as parent, from
            // mOrgId parsed as a long when present or else from orgId, so they hang directly under
            // it; a non-numeric mOrgId throws.
            if ("8".equals(selectOrgTreeReqBO.getQueryType())
                    && "5".equals(orgTree.getOrgType())) {
                //类型5的节点以当前机构作为父节点
                if(null!=selectOrgTreeReqBO.getmOrgId()){
                    orgTree.setParentOrgId(Long.parseLong(selectOrgTreeReqBO.getmOrgId()));
                }else{
                    orgTree.setParentOrgId(selectOrgTreeReqBO.getOrgId());
                }
            }else{
                orgTree.setParentOrgId(organisation.getParentId());//返回上一级机构树
            }
            // field2 becomes storeId for type "5" rows, or for every row when isFilteStoreId is
            // "0".
            if ("5".equals(organisation.getType())
                    || "0".equals(selectOrgTreeReqBO.getIsFilteStoreId())) {
                orgTree.setStoreId(organisation.getField2());//门店ID
            }
            orgTree.setProvinceCode(organisation.getProvinceCode());//省
            orgTree.setCityCode(organisation.getCityCode());//市
            orgTree.setDistrictCode(organisation.getDistrictCode());//区
            orgTree.setProvinceName(organisation.getProvinceName());//省
            orgTree.setCityName(organisation.getCityName());//市
            orgTree.setDistrictName(organisation.getDistrictName());//区
            orgTree.setStoreAttr(organisation.getStoreAttr());//门店类型
            orgTree.setIsSelf(organisation.getIsSelf());//是否自营
            orgTree.setOrgAddr(organisation.getOrgAddr());//地址
            orgTree.setStoreName(organisation.getAlias());//门店自定义名称
            String isSelf = null;//门店是否自营
            String businessTypeStr = null;//门店类型
            if (dicStoreAttrMap != null) {
                businessTypeStr = dicStoreAttrMap.get(organisation.getStoreAttr());
            }
            if (dicIsSelfMap != null) {
                // Uses the isSelf code copied from the row just above as the dictionary key.
                isSelf = dicIsSelfMap.get(orgTree.getIsSelf());
            }
            orgTree.setIsSelfStr(isSelf);
            orgTree.setIsSynScm(organisation.getIsSynScm());//同步供应链主数据
            orgTree.setStoreAttrName(businessTypeStr);
            orgTree.setIsCutover(organisation.getField3());//机构调整
            orgTree.setScmCustomerNo(organisation.getScmCustomerNo());
            orgTree.setOutInvoiceCode(organisation.getOutInvoiceCode());
            orgTree.setIsSalesPlan(organisation.getIsSalesPlan());//是否销售终端标志
            return orgTree;
        }).collect(Collectors.toList());

        selectOrgTreeRspBO.setRespCode("0000");
        selectOrgTreeRspBO.setRespDesc("成功");
        selectOrgTreeRspBO.setTotal(page.getTotalPages());
        selectOrgTreeRspBO.setRecordsTotal(page.getTotalCount());
        // An empty result leaves the list unset instead of setting an empty one.
        if (!CollectionUtils.isEmpty(orgTreeBOList)) {
            selectOrgTreeRspBO.setOrgTreeBOList(orgTreeBOList);
        }
        return selectOrgTreeRspBO;
    }

    /**
     * A non-blank title selects the path-based tree and returns its top-level nodes as rows;
     * otherwise the children of a parent id are listed. Any exception on either path gives code
     * "9999" and no rows.
     */
    public RspBatchBaseBO selectOrgTreeExten(SelectOrgTreeReqBO selectOrgTreeReqBO) {

        logger.info("selectOrgTreeExten查询组织机构入参为：{}", selectOrgTreeReqBO);
        RspBatchBaseBO<OrgTreeChildRspBO> rspBatchBaseBO = new RspBatchBaseBO("0000", "操作成功");
        List<OrgTreeChildRspBO> rspBOList = new ArrayList<>();
        try{
            if(StringUtils.isNotBlank(selectOrgTreeReqBO.getTitle())){
                OrgTreeChildRspBO rspBO = getParentChildrenOrgIdTree(selectOrgTreeReqBO);
                rspBOList.addAll(rspBO.getChildren());
            }else{
                searchOrgByOrgId(selectOrgTreeReqBO, rspBOList);
            }
        }catch (Exception e){
            logger.error("机构树查询失败：",e);
            rspBatchBaseBO.setRespCode("9999");
            rspBatchBaseBO.setRespDesc("系统异常");
            return rspBatchBaseBO;
        }

        rspBatchBaseBO.setRows(rspBOList);
        return rspBatchBaseBO;
    }
    /**
     * 根据机构orgId查出对应的orgId树
     * @param selectOrgTreeReqBO
     * @return
     */
    private OrgTreeChildRspBO getParentChildrenOrgIdTree(SelectOrgTreeReqBO selectOrgTreeReqBO) {

        // The explicit orgTreePath comes first and mOrgPath is the fallback; this root is stripped
        // from every returned path below.
        String rootOrgPath = selectOrgTreeReqBO.getOrgTreePath();
        if(StringUtils.isBlank(rootOrgPath)){
            rootOrgPath = selectOrgTreeReqBO.getmOrgPath();
        }
        OrganisationPO orgPO = createOrgPO(selectOrgTreeReqBO, rootOrgPath);

        logger.info("查询树路径入参orgPO= {}", orgPO);
        // Only the title and root path go into the condition, and the mapper returns full
        // tree-path strings for the matches.
        List<String> treePaths = organizationMapper.selectOrgTreePathByCondition(orgPO);
        OrgTreeChildRspBO rspBO = new OrgTreeChildRspBO();
        // 9-16-6767-6772-6781    6767-6772-6781    6767-6772 6772
        logger.info("root= {}", rootOrgPath);

        // Falls back to mOrgId when parentOrgId is null or not positive; here the value only
        // decides how deep mergeSameData merges.
        Long orgId = selectOrgTreeReqBO.getParentOrgId();
        if(null == orgId
                || 0>= orgId){
            orgId = Long.parseLong(selectOrgTreeReqBO.getmOrgId());
        }

        List<OrgTreeChildRspBO> children = new ArrayList<>();
        // With root "9-16-" and path "9-16-6767-6772-", the remainder is "6767-6772-" and becomes
        // a chain 6767 → 6772. iterateOrgInfo reads ids up to each "-", so every remaining id must
        // be followed by one.
        for(String treePathElement : treePaths){
            //截掉根节点路径
            String replace = StringUtils.removeStart(treePathElement, rootOrgPath);
            //循环根节点的子集
            OrgTreeChildRspBO childRspBO = iterateOrgInfo(replace);
            // Each path yields its own chain, so paths with a common ancestor produce repeated
            // top-level nodes.
            children.add(childRspBO); // 出现重复项
        }
        children = mergeSameData(children, orgId);//二次合并

        rspBO.setChildren(children);
        logger.info("递归结果rspBO= {} ", rspBO);

        return rspBO;
    }

    /**
     * Keeps the first node seen for each orgId and appends the children of later duplicates to it.
     * When orgId ≤ 2 it runs once more on each kept node's children, passing 100 so that this
     * inner pass does not recurse again. Example: chains 6767→6772→6781 and 6767→6772→6790 give
     * one 6767 with two 6772 children, and the second pass collapses those into one 6772 with
     * children 6781 and 6790.
     */
    private List<OrgTreeChildRspBO> mergeSameData(List<OrgTreeChildRspBO> childrenData, Long orgId){
        List<OrgTreeChildRspBO> mergedData = new ArrayList<>();

        Set<Long> orgIds = new HashSet<>();
        for(OrgTreeChildRspBO childrenDatum : childrenData){
            // Set.add returns false for an orgId already seen, which marks the node as a
            // duplicate.
            if(orgIds.add(childrenDatum.getOrgId())){   // Set插入重复元素，返回false
                mergedData.add(childrenDatum);
            }else{
                logger.info("含有重复数据orgId= {}", childrenDatum.getOrgId());
                doMergeData(childrenDatum, mergedData);
            }
        }
        if(orgId <= 2L){// 从总部部门数查询
            logger.info("总部帐号下数据进行合并");
            for(OrgTreeChildRspBO mergedDatum : mergedData){
                List<OrgTreeChildRspBO> children = mergedDatum.getChildren();
                if(CollectionUtils.isNotEmpty(children)
                        && children.size()>1){
                    children = mergeSameData(children, 100L);//递归二次排重
                    mergedDatum.setChildren(children);
                }
            }
        }
        return mergedData;
    }
    /**
     * Finds the kept node with the same orgId, creates its child list if empty, and appends the
     * duplicate's children to it; only the first match is used.
     */
    private void doMergeData(OrgTreeChildRspBO childrenDatum, List<OrgTreeChildRspBO> mergedData) {
        for(OrgTreeChildRspBO mergedDatum : mergedData){
            if(mergedDatum.getOrgId().equals(childrenDatum.getOrgId())){
                List<OrgTreeChildRspBO> mergedChildren = mergedDatum.getChildren();
                if(CollectionUtils.isEmpty(mergedChildren)){
                    mergedChildren = new ArrayList<>();
                    mergedDatum.setChildren(mergedChildren);
                }
                mergedChildren.addAll(childrenDatum.getChildren());
                break;
            }
        }
    }

    /**
     * Recursively turns a remainder such as "6767-6772-" into nested nodes. It reads the id before
     * the first "-" and loads that organisation; if nothing follows the dash it returns a leaf,
     * and otherwise it recurses on the rest and wraps the result as the only child. An id that is
     * not found yields an empty node, and the rest of that path is dropped.
     */
    private OrgTreeChildRspBO iterateOrgInfo(String replace) {
        //取第一个“-”前的机构ID
        String orgIdIndex1 = replace.substring(0, replace.indexOf("-"));

        logger.info("查询入参orgIdIndex1= {}", orgIdIndex1);
        OrganisationPO orgPO = organizationMapper.selectOrganisationByOrgId(Long.parseLong(orgIdIndex1));

        OrgTreeChildRspBO upParentRspBO = new OrgTreeChildRspBO();
        if(null != orgPO){
            logger.info("最末级replace= {}", replace);
            if(StringUtils.isBlank(replace.substring(orgIdIndex1.length() + 1))){
                OrgTreeChildRspBO endBO = new OrgTreeChildRspBO();

                setRspValue(orgPO, endBO);

                return endBO;
            }

            logger.info("递归replace= {}", replace);
            String newReplace = replace.substring(orgIdIndex1.length() + 1);
            // 递归直到最末级
            OrgTreeChildRspBO childrenRspBO = null;
            childrenRspBO = iterateOrgInfo(newReplace);

            // 返回时的机构：设置自身值、children值
            setRspValue(orgPO, upParentRspBO);
            // The list may already hold entries copied over by setRspValue, so the new child is
            // added only when no equal element is present.
            List<OrgTreeChildRspBO> children = upParentRspBO.getChildren();
            if(CollectionUtils.isEmpty(children)){
                children = new ArrayList<>();
            }
            if(!children.contains(childrenRspBO)){
                children.add(childrenRspBO); // 将children添加进去
            }
            upParentRspBO.setChildren(children); // 逐层放进children
        }

        return upParentRspBO;
    }

    /**
     * Copies the bean properties that match by name, then fills the name, type and storeId from
     * fields with other names. isParent is 1 or 0 from a child-count query, so every built node
     * costs one extra query.
     */
    private void setRspValue(OrganisationPO orgPO, OrgTreeChildRspBO endBO) {
        BeanUtils.copyProperties(orgPO, endBO);
        endBO.setOrgName(orgPO.getTitle());
        endBO.setOrgType(orgPO.getType());
        endBO.setStoreId(orgPO.getField2());
        //查询是否有子节点
        int i = organizationMapper.selectCountByPid(orgPO.getOrgId());
        if(i>0){
            endBO.setIsParent(1);
        }else{
            endBO.setIsParent(0);
        }
    }

    /**
     * Only title and tree path are set, so the path query filters on just these two fields.
     */
    private OrganisationPO createOrgPO(SelectOrgTreeReqBO selectOrgTreeReqBO, String rootOrgPath) {
        OrganisationPO orgPO = new OrganisationPO();

        orgPO.setTitle(selectOrgTreeReqBO.getTitle());
        orgPO.setOrgTreePath(rootOrgPath);//机构路径

        return orgPO;
    }



    /**
     * 根据orgid查询组织机构
     * @param selectOrgTreeReqBO
     * @param rspBOList
     */
    private void searchOrgByOrgId(SelectOrgTreeReqBO selectOrgTreeReqBO, List<OrgTreeChildRspBO> rspBOList)
            throws Exception {
        // Writes the mOrgId fallback into the request itself; a missing or non-numeric mOrgId
        // throws, which selectOrgTreeExten turns into "9999".
        if(null == selectOrgTreeReqBO.getParentOrgId()
                || selectOrgTreeReqBO.getParentOrgId() <= 0){
            selectOrgTreeReqBO.setParentOrgId(Long.parseLong(selectOrgTreeReqBO.getmOrgId()));
        }

        logger.info("selectOrgTreeExten查询入参：{}", selectOrgTreeReqBO);
        List<OrganisationPO> organisationPOS = organizationMapper.selectOrgByPId(selectOrgTreeReqBO.getParentOrgId());
        List<OrgTreeChildRspBO> children = setChildrenValue(organisationPOS);
        // For parent id 2 the children are returned flat; any other parent is wrapped in an
        // ancestor node by recurSetValue.
        if(2L == selectOrgTreeReqBO.getParentOrgId()){
            logger.info("总部查询数据");
            rspBOList.addAll(children);
            return;
        }else{
            OrgTreeChildRspBO childRspBO = recurSetValue(selectOrgTreeReqBO.getParentOrgId(), children);
            rspBOList.add(childRspBO);
        }
    }

    /**
     * Same mapping as setRspValue without storeId, with one child-count query per row to set
     * isParent.
     */
    private List<OrgTreeChildRspBO> setChildrenValue(List<OrganisationPO> organisationPOS) {
        List<OrgTreeChildRspBO> children = new ArrayList<>(organisationPOS.size());

        for(OrganisationPO organisationPO : organisationPOS){
            OrgTreeChildRspBO childBO = new OrgTreeChildRspBO();
            BeanUtils.copyProperties(organisationPO, childBO);
            childBO.setOrgName(organisationPO.getTitle());
            childBO.setOrgType(organisationPO.getType());
            //查询是否有子节点
            int i = organizationMapper.selectCountByPid(organisationPO.getOrgId());
            if(i>0){
                childBO.setIsParent(1);
            }else{
                childBO.setIsParent(0);
            }
            children.add(childBO);
        }
        return children;
    }

    /**
     * Builds one node per title match: setValue fills its base fields, parentValue adds the
     * organisations listed in parentOrgIdList as children, and childValue places those listed in
     * orgIdList under the matching child.
     */
    private void searchOrgByTitle(SelectOrgTreeReqBO selectOrgTreeReqBO, List<OrgTreeChildRspBO> rspBOList) {
        List<OrgTreeChildBO> resultBOList = organizationMapper.selectOrgTreeByTitle(selectOrgTreeReqBO.getTitle());
        if(CollectionUtils.isNotEmpty(resultBOList)){
            for (OrgTreeChildBO orgTreeChildBO : resultBOList) {
                OrgTreeChildRspBO rspBO = new OrgTreeChildRspBO();
                setValue(rspBO, orgTreeChildBO);
                parentValue(rspBO, orgTreeChildBO);
                childValue(rspBO, orgTreeChildBO);
                rspBOList.add(rspBO);
            }
        }
    }

    /**
     * 将当前节点挂到二级部门根节点下
     * @param parentOrgId
     * @param children
     * @return
     */
    private OrgTreeChildRspBO recurSetValue(Long parentOrgId, List<OrgTreeChildRspBO> children) throws Exception {
        // For parentOrgId above 2 the wrapper is the ancestor found by recurParentSetValue; for 2
        // or below it stays empty. In both cases its children are then replaced by the given list.
        OrgTreeChildRspBO rsp = new OrgTreeChildRspBO();

        if(parentOrgId > 2){
            rsp = recurParentSetValue(rsp, parentOrgId);
        }
        rsp.setChildren(children);

        return rsp;
    }

    /**
     * 根据总部部门二级部门树
     * @param rsp
     * @param parentId
     * @return
     * @throws Exception
     */
    private OrgTreeChildRspBO recurParentSetValue(OrgTreeChildRspBO rsp, Long parentId) throws Exception {

        // Walks up while the loaded organisation's parent id is above 2 and returns a node for the
        // highest ancestor whose parent is 2 or below. Example: 6772 with parent 6767, whose
        // parent is 2, returns a node for 6767. An id with no row throws.
        OrgTreeChildRspBO parent = new OrgTreeChildRspBO();
        OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(parentId);

        if(null == organisationPO){
            logger.error("机构不存在parentId= {}", parentId);
            throw new Exception("机构不存在");
        }else {
            // Unboxes the parent id for the comparison against 2.
            if(2 < organisationPO.getParentId()){
                rsp = recurParentSetValue(rsp, organisationPO.getParentId());
                BeanUtils.copyProperties(organisationPO, parent);
                rsp.setChildren(parent.getChildren());
                logger.info("进入递归rsp= {}", rsp);
                return rsp;
            }else{
                logger.info("递归父级parentId= {}", parentId);
                OrganisationPO superOrg = organizationMapper.selectOrganisationByOrgId(parentId);
                BeanUtils.copyProperties(superOrg, parent);
                parent.setOrgName(superOrg.getTitle());
            }
        }

        return parent;
    }

    /**
     * The node's orgId comes from superOrgId, not from a plain orgId field.
     */
    private void setValue(OrgTreeChildRspBO rspBO, OrgTreeChildBO orgTreeChildBO) {
        rspBO.setOrgId(orgTreeChildBO.getSuperOrgId());
        rspBO.setOrgTreePath(orgTreeChildBO.getOrgTreePath());
        rspBO.setParentOrgId(orgTreeChildBO.getParentId());
        rspBO.setOrgName(orgTreeChildBO.getOrgName());
        rspBO.setOrgType(orgTreeChildBO.getOrgType());
        rspBO.setOrgTreePath(orgTreeChildBO.getOrgTreePath());
        rspBO.setProvinceCode(orgTreeChildBO.getProvinceCode());
        rspBO.setProvinceName(orgTreeChildBO.getProvinceName());
        rspBO.setCityCode(orgTreeChildBO.getCityCode());
        rspBO.setCityName(orgTreeChildBO.getCityName());
        rspBO.setDistrictCode(orgTreeChildBO.getDistrictCode());
        rspBO.setDistrictName(orgTreeChildBO.getDistrictName());
    }

    /**
     * Loads each comma-separated id as a child node; ids with no row are skipped, and the new list
     * replaces any existing children.
     */
    private void parentValue(OrgTreeChildRspBO rspBO, OrgTreeChildBO orgTreeChildBO) {
        String parentOrgIdList = orgTreeChildBO.getParentOrgIdList();
        if(StringUtils.isNotBlank(parentOrgIdList)){
            String[] split = parentOrgIdList.split(",");
            List<OrgTreeChildRspBO> child = new ArrayList<OrgTreeChildRspBO>();
            for(String orgId : split){
                OrgTreeChildRspBO orgTreeChildRspBO = new OrgTreeChildRspBO();
                OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(Long.parseLong(orgId));
                if(null != organisationPO){
                    BeanUtils.copyProperties(organisationPO, orgTreeChildRspBO);
                    orgTreeChildRspBO.setOrgName(organisationPO.getTitle());
                    child.add(orgTreeChildRspBO);
                }
            }
            rspBO.setChildren(child);
        }

    }

    /**
     * Loads each comma-separated id and appends it under whichever existing child has its parent
     * id; an organisation whose parent is not among those children is not attached anywhere.
     */
    private void childValue(OrgTreeChildRspBO rspBO, OrgTreeChildBO orgTreeChildBO) {
        String orgIdList = orgTreeChildBO.getOrgIdList();
        if(StringUtils.isNotBlank(orgIdList)){
            String[] split = orgIdList.split(",");
            for(String orgId : split){
                OrgTreeChildRspBO orgTreeChildRspBO = new OrgTreeChildRspBO();
                OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(Long.parseLong(orgId));
                if(null != organisationPO){
                    Long parentId = organisationPO.getParentId();//父机构查询
                    List<OrgTreeChildRspBO> parentChildList = rspBO.getChildren();

                    for(OrgTreeChildRspBO treeChildRspBO : parentChildList){
                        if(treeChildRspBO.getOrgId().equals(parentId)){
                            List<OrgTreeChildRspBO> threeChild = treeChildRspBO.getChildren();

                            BeanUtils.copyProperties(organisationPO, orgTreeChildRspBO);
                            orgTreeChildRspBO.setOrgName(organisationPO.getTitle());

                            if(CollectionUtils.isEmpty(threeChild)){
                                threeChild = new ArrayList<OrgTreeChildRspBO>();
                            }
                            threeChild.add(orgTreeChildRspBO);//三级树
                            treeChildRspBO.setChildren(threeChild);
                        }
                    }
                    rspBO.setChildren(parentChildList);
                }
            }
        }
    }

    /**
     *截取到第3个"-"（含）为止的路径
     * @param str
     * @return
     */
    private String getFromIndex(String str){
        // Counts "-" matches and stops at the third. For "9-16-6767-6772-" it returns
        // "9-16-6767-", cut just after the third dash; a path with fewer than three dashes, such
        // as "9-16", comes back unchanged.
        Matcher slashMatcher = compile.matcher(str);
        int index = 0;
        while(slashMatcher.find()) {
            index++;
            if(index == 3){
                break;
            }
        }
        if(index < 3){
            return str;
        }
        return str.substring(0, slashMatcher.start()+1);
    }

    public static void main(String[] args) {
    }
}
