/*
 * MyBatis mapper for organisation rows held as OrganisationPO: inserts, updates and status changes
 * keyed by orgId or orgTreePath, tree navigation by parent id and tree path, duplicate checks by
 * title, sort and code, store lookups by shop, corporate or boss identifiers with province
 * filters, extension-organisation records and region-code updates. Several methods are overloaded;
 * MyBatis resolves statements by method name alone, so each overload pair runs one shared
 * statement that must accept every parameter shape. Counts come back as int, Integer or Long, and
 * the choice decides what happens when a statement yields no row.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.OrganisationNewPO;
import com.quanovio.authority.organisation.bo.ExtSysOrgBO;
import com.quanovio.authority.organisation.bo.OrgByRegionCodeBO;
import com.quanovio.authority.organisation.bo.OrgTreeChildBO;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.bo.OrganisationRedisBO;
import com.quanovio.authority.organisation.bo.OrganisationSearchReqBO;
import com.quanovio.authority.organisation.bo.SelectExtOrgReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByExtOrgWebReqBO;
import com.quanovio.authority.organisation.bo.StoreDetailBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.role.bo.DictRoleOrganizationBO;
import com.quanovio.plugin.db.Page;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OrganizationMapper {

    /**
     * 插入新组织，返回主键
     * @param bean
     * @return
     */
    Long insertOrganisation(OrganisationPO bean);

    /**
     * 修改组织，可以根据orgId在db中找到想要修改的组织并进行修改,修改后的TreePath是不允许的，TreePath需要另外修改
     * 其中TreePath、OrgId，不允许修改，如果传入则忽略
     *
     * @param bean
     * @return
     */
    int updateOrganisation(OrganisationPO bean);

    /**
     * 停用组织
     * @param orgTreePath
     * @return
     */
    int updateOrganisationByOrgTreePath(@Param("orgTreePath") String orgTreePath);

    /**
     * 启用组织
     * @param orgTreePath
     * @return
     */
    int reopenOrganisationByOrgTreePath(@Param("orgTreePath") String orgTreePath);

    /**
     *
     * 根据组织treepath停用用户
     *
     * @param orgTreePath
     * @return
     */
    int stopUserByOrgTreePath(@Param("orgTreePath") String orgTreePath);

    /**
     * 根据treepath启用用户信息
     * @param orgTreePath
     * @return
     */
    int reopenUserByOrgTreePath(@Param("orgTreePath") String orgTreePath);

    /**
     * 根据orgId查询URP_organization
     * @param orgId
     * @return
     */
    OrganisationPO selectOrganisationByOrgId(Long orgId);

    /**
     * 根据orgTreePath查询URP_organization
     * @param orgTreePath
     * @return
     */
    OrganisationPO selectOrganisationByOrgTreePath(@Param("orgTreePath") String orgTreePath);

    /**
     * Both arguments are unannotated, so the statement reaches the filter map and the Page only by
     * positional names such as param1 and param2.
     */
    List<OrganisationPO> selectSearchOrg(Map<String, Object> record, Page<Map<String, Object>> page);

    /**
     * 根据parentId查询节点下的所有孩子节点
     * @param bean
     * @return
     */
    List<OrganisationPO> selectOrgByPId(OrganisationBO bean);

    /**
     * Shares the statement id of the OrganisationBO overload above, so that one statement receives
     * either a bean or a bare Long parentId.
     */
    List<OrganisationPO> selectOrgByPId(Long parentId);

    /**
     * Ids are bound as orgIds; the result holds one element per row returned.
     */
    List<OrganisationPO> selectOrgByOrgIds(@Param("orgIds") List<Long> orgIds);

    /**
     * 根据parentId查询节点下的所有孩子节点
     * @param parentId
     * @return
     */
    List<OrganisationPO> selectAllOrgByPId(@Param("parentId") Long parentId);

    List<OrganisationPO> selectOrgChildTreeByPId(@Param("parentId") Long parentId);

    /**
     * 根据orgId返回JSTree形式的TreePath
     *
     * @param orgId
     * @return
     */
    List<OrganisationPO> selectOrgTreePath(Long orgId);
    /**
     * 根据orgId返回name拼成的字符串
     *
     * @param bean
     * @return
     */
    String selectOrgTreeName(OrganisationPO bean);

    /**
     * Takes a list bound as orgTreePathList and returns strings rather than whole rows.
     */
    List<String> selectByOrgTreePath(@Param("orgTreePathList") List<String> orgTreePathList);

    /**
     * 根据parentId查询是否有此id的内容
     * @param parentId
     * @return
     */
    List<OrganisationPO> selectUserParentIdOrg(@Param("parentId") Long parentId);

    /**
     * 根据orgId查询所有父节点
     * @param mOrgId
     * @return
     */
    List<TreePathRspBO> selectOrgRootTreePath(@Param("mOrgId")Long mOrgId);

    /**
     * 查询兄弟节点中，最大的order字段
     *
     * @param record
     */
    Integer selectMaxBySort(Map<String, Object> record);

    /**
     * 根据authIdentity查询
     *
     * @param authIdentityEntity
     * @return
     */
    OrganisationPO selectOrgByAuthIdEntity(@Param("authIdEntity") String authIdentityEntity);

    /**
     * Single String; null when the orgId matches nothing.
     */
    String selectOrgTreePathByOrgId(@Param("orgId") Long orgId);

    /**
     * Declared int, so a statement returning no row makes MyBatis throw BindingException instead
     * of giving zero; the Integer counts below return null in that case.
     */
    int selectCountByPid(@Param("parentId") Long parentId);

    /**
     * Boolean built from the statement's single column; null when no row comes back.
     */
    Boolean selectOrganisation(@Param("orgId") Long prarmOrgId);

    /**
     * Void, so the caller learns nothing about whether the orgId existed.
     */
    void deleteOrganization(@Param("orgId") Long prarmOrgId);

    /**
     * Returns all rows for the tenantId and orgCode pair rather than a count; an empty list is the
     * no-match case.
     */
    List<OrganisationPO> isExistOrgCode(@Param("tenantId") Long tenantId, @Param("orgCode") String orgCode);

    /**
     * The condition map is the sole unannotated argument, so its keys are addressed directly in
     * the statement.
     */
    List<OrganisationPO> selectByCondintion(Map<String, Object> condition);

    List<OrgByRegionCodeBO> selectOrgByRegion(@Param("regionCode")String regionCode);

    /**
     * Binds the id list as orgIdList next to a single mUserId; returns the affected-row count.
     */
    int updateOrgMuserId(@Param("orgIdList")List<Long> orgIds,@Param("mUserId") Long muserId);

    List<OrganisationPO> selectOrgBymUserId(@Param("mUserId") Long muserId);

    List<OrganisationPO> selectOrgLikeTreePath(@Param("mUserId") Long muserId,@Param("orgIds") List<Long> orgIds);

    int updateMuserIdNull(@Param("mUserId") Long muserId);

    int selectCountByOrg(@Param("orgId")Long orgId);

    /**
     * Role ids are bound as roleIdList, unlike the roleIds name used by selectOrgIdByRoleIds and
     * the region queries.
     */
    List<OrganisationBO> selectOrgStatus(@Param("roleIdList") List<Long> roleIds);

    /**
     * Single-row lookup per tenantId; a second match makes MyBatis throw TooManyResultsException.
     */
    OrganisationPO selectOrgByTenantId(@Param("tenantId") Long tenantId);

    /**
     * 根据orgId查询扩展组织信息
     * @param reqBO
     * @return
     */
    ExtSysOrgBO selctExtOrg(SelectExtOrgReqBO reqBO);

    /**
     * 插入新组织，返回主键
     * @param bean
     * @return
     */
    int insertExtOrg(ExtSysOrgBO bean);

    /**
     * 根据orgId删除扩展组织
     * @param reqBO
     */
    void deleteExtOrg(SelectExtOrgReqBO reqBO);

    /**
     * 根据extOrgId查询组织
     * @param reqBO
     * @return
     */
    ExtSysOrgBO selectOrgByExtOrg(SelectOrgByExtOrgWebReqBO reqBO);

    List<OrganisationPO> selectByTreePath(@Param("orgTreePath") String orgTreePath);

    int updateRegionCodeNull(@Param("regionCode") String regionCode);

    /**
     * Both codes are Strings bound as newRegionCode and oldRegionCode, so swapping the arguments
     * compiles and inverts the update.
     */
    int updateRegionCode(@Param("newRegionCode") String newRegionCode, @Param("oldRegionCode") String oldRegionCode);

    /**
     * Integer rather than int, so a statement that yields no row returns null and callers must
     * check before unboxing.
     */
    Integer countByParentIdAndTitle(@Param("parentId") Long parentId,
                                    @Param("title") String title);

    Integer countByParentIdAndSort(@Param("parentId") Long parentId,
                                   @Param("sort") Integer sort);

    List<OrganisationPO> selectOrganizationsExceptRoot();

    /**
     * Adds orgId as a third bind name; like the other Integer counts it gives null rather than
     * throwing when no row comes back.
     */
    Integer countByParentIdAndTitleAndOrgIdNot(@Param("parentId") Long parentId,
                                                   @Param("title") String title,
                                                   @Param("orgId") Long orgId);

    Integer countByParentIdAndSortAndOrgIdNot(@Param("parentId") Long parentId,
                                                  @Param("sort") Integer sort,
                                                  @Param("orgId") Long orgId);

    OrganisationPO selectNotDeletedOrganisationByOrgId(@Param("orgId") Long orgId);

    /**
     * The Java parameter orgTreePathPrefix reaches the statement as orgTreePath.
     */
    List<OrganisationPO> selectNotDeletedByOrgTreePathPrefix(@Param("orgTreePath") String orgTreePathPrefix);

    List<String> selectField4ByOrgIds(@Param("orgIds")List<Long> orgIds);

    /**
     * One count over several parent ids bound as parentIds; Integer, so no row yields null.
     */
    Integer countByParentIdIn(@Param("parentIds") List<Long> parentIds);

    List<String> selectOrgTreePathByOrgIdIn(@Param("orgIds") List<Long> orgIds);

    /**
     * The caller supplies updateTime, bound under that name next to orgIds, so the value comes
     * from Java rather than the database clock.
     */
    void deleteByOrgIdIn(@Param("orgIds") List<Long> orgIds,@Param("updateTime")  Date updateTime);

    /**
     * The list is bound as poList; the int is the affected-row count for the batch.
     */
    int batchInsert(@Param("poList") List<OrganisationPO> organizations);

    int insert(OrganisationPO organizationPO);

    List<OrganisationPO> selectOrgIdAndOrgTreePathByOrgIds(@Param("orgIds") List<Long> orgIds);

    List<DictRoleOrganizationBO> selectOrgIdByRoleIds(@Param("roleIds") List<Long> roleIds);

    /**
     * Three filters bound by name, deep, titles and orgIds, with both list names iterated inside
     * the statement.
     */
    Integer countByDeepAndTitleInAndOrgIdIn(@Param("deep") Integer deep,
                                                @Param("titles") List<String> titles,
                                                @Param("orgIds") List<Long> orgIds);

    Integer countByField4AndOrgIdIn(@Param("field4") String field4, @Param("orgIds") List<Long> orgIds);

    Integer countByField4AndSyncIdNotNullAndOrgIdIn(@Param("field4") String field4, @Param("orgIds") List<Long> orgIds);

    List<OrganisationPO> selectOrganizationsByField4(@Param("field4") String field4);

    /**
     * Void update driven by the bean's properties; callers cannot see how many rows changed.
     */
    void updateOrgTreePathByOrgId(OrganisationPO bean);

    /**
     * All three filters are Strings bound as areaCode, type and isCutoverFlag, so the compiler
     * cannot catch a wrong argument order.
     */
    List<OrganisationNewPO> selectAreaStoreTreeByAreaCode(@Param("areaCode") String areaCode, @Param("type") String type, @Param("isCutoverFlag") String isCutoverFlag);

    /**
     * A shopIds list plus three String filters; as with the area query, swapped Strings compile
     * silently.
     */
    List<OrganisationPO> selectByShopIdsAndProvCode(@Param("shopIds") List<Long> shopIds, @Param("provinceCode") String provinceCode, @Param("cityCode") String cityCode, @Param("isPhoneMall") String isPhoneMall);

    List<OrganisationPO> selectByStoreId(OrganisationPO record);

    /**
     * Shares one statement with the paged overload below; both wrap the request under searchReqBO,
     * so the statement reads searchReqBO.property either way, and only the second adds page.
     */
    List<OrganisationPO> selectOrgByCondition(@Param("searchReqBO") OrganisationSearchReqBO searchReqBO);

    List<OrganisationPO> selectOrgByCondition(@Param("searchReqBO") OrganisationSearchReqBO searchReqBO, @Param("page") Page<OrganisationPO> page);

    int updateShopNameAndAddr(OrganisationPO record);

    List<OrganisationPO> selectOrgByConditionExten(OrganisationSearchReqBO organisationSearchReqBO);

    OrganisationPO selectOrgByTitleAProvinceName(OrganisationPO orgPO);

    /**
     * A Long count taken with an OrganisationPO as the filter; null if the statement yields no
     * row.
     */
    Long selectOrgCountByCondition(OrganisationPO organisationPO);

    List<OrganisationRedisBO> selectOrgInfoByAllStoreId();

    /**
     * storeId is a String here, while most other lookups key organisations by Long ids.
     */
    OrganisationRedisBO selectOrgCacheInfoByStoreId(@Param("storeId") String storeId);

    /**
     * Overloads sharing one statement; both wrap the filters under map, so the statement reads
     * map.key, and the second also supplies page.
     */
    List<OrganisationPO> selectOrgTreeByMap(@Param("map") Map<String, Object> map);

    List<OrganisationPO> selectOrgTreeByMap(@Param("map") Map<String, Object> map, @Param("page") Page page);

    /**
     * Unannotated map, so unlike selectOrgTreeByMap its keys are read without a map prefix.
     */
    List<OrganisationPO> selectOrgTreeExtByMap(Map<String, Object> map);

    List<String> selectOrgTreePathByCondition(OrganisationPO orgPO);

    List<OrgTreeChildBO> selectOrgTreeByTitle(@Param("title") String title);

    List<Long> selectOrganisationByTitle(@Param("title") String title);

    List<OrganisationPO> selectOrganizationListByOrgIds(@Param("orgIds") List<Long> orgIds);

    /**
     * corpStoreIds and isSelfList are both String lists, so swapping them compiles; provinceCode
     * is the third bind name.
     */
    List<OrganisationPO> selectOrganizationListByCorpStoreIds(@Param("corpStoreIds") List<String> corpStoreIds, @Param("isSelfList") List<String> isSelfList, @Param("provinceCode") String provinceCode);

    List<OrganisationPO> selectOrganizationListByBossShopCodes(@Param("bossStoreIds") List<String> bossStoreIds, @Param("provinceCode") String provinceCode);

    List<OrganisationPO> selectStoreInfo(@Param("storeIds") List<String> storeIds);

    List<OrganisationPO> selectStoresByCorpStoreId(@Param("corpStoreIds") List<String> corpStoreIds);

    List<OrganisationPO> selectStoresByStoreName(@Param("titleList") List<String> titleList);

    List<OrganisationPO> selectStoresByStoreNameAndProCode(@Param("storeNames") List<String> storeNames, @Param("provinceCode") String provinceCode);

    /**
     * Single-row lookup by address; more than one match throws TooManyResultsException and none
     * yields null.
     */
    OrganisationPO selectStoreAddrExist(@Param("storeAddr") String storeAddr);

    List<StoreDetailBO> selectStoreDetail();

    List<StoreDetailBO> selectStoreDetailBeforeDay();

    /**
     * This and the next method take identical parameters, regionCode and roleIds, and differ only
     * in the statement each is bound to.
     */
    List<OrgByRegionCodeBO> selectOrgByRegionAndIsqueryNull(@Param("regionCode") String regionCode, @Param("roleIds") List<Long> roleIds);

    List<OrgByRegionCodeBO> selectOrgByRegionAndIsquery(@Param("regionCode") String regionCode, @Param("roleIds") List<Long> roleIds);
}
