/*
 * MyBatis mapper over AuthDistribute records: MyBatis generates the implementation and binds each
 * method to the mapped statement whose id is this interface's name plus the method name. Callers
 * pass user ids, role ids and organisation tree paths, and the statements see the @Param names
 * rather than the Java parameter names. Reads mostly return business objects such as
 * HasAndNotGrantRoleBO and UserBO rather than the stored record. Writes return affected-row counts
 * or nothing.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.AuthDistribute;
import com.quanovio.authority.role.bo.AuthDistributeBO;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.HasRoleUserListBO;
import com.quanovio.authority.role.bo.OrgBO;
import com.quanovio.authority.role.bo.SelectAlreadyAndNorUsersReqBO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.role.bo.UserIdListBO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AuthDistributeMapper {
    int insert(AuthDistribute record);

    /**
     * Single-row result: no match gives null, and more than one match makes MyBatis throw
     * TooManyResultsException.
     */
    AuthDistribute selectByPrimaryKey(Long id);

    /**
     * 根据orgTreePath查询组织在管理单位授权的角色ID,如果是跟orgTreePath查的不需要这个字段
     * @param orgTreePath
     * @return
     */
    List<HasAndNotGrantRoleBO> selectOrgSingleRoles(@Param("orgTreePath") String orgTreePath);

    /**
     * 根据manaOrgTreePath查询授权列表
     * @param manaOrgTreePath
     */
    List<AuthDistributeBO> selectInfoByManaOrgTreePath(@Param("manaOrgTreePath") String manaOrgTreePath);

    /**
     * 根据manaOrgTreePath、角色ID删除管理单位的授权信息
     * @param manaOrgTreePath
     * @param roleId
     */
    int deleteByManaOrgTreePathAndRole(@Param("manaOrgTreePath") String manaOrgTreePath,
                                       @Param("roleId") Long roleId);

    /**
     * 根据manaOrgTreePath、角色ID删除管理单位的授权信息
     * @param manaOrgTreePath
     * @param roleId
     */
    int deleteLikeByManaOrgTreePathAndRole(@Param("manaOrgTreePath") String manaOrgTreePath,
                                           @Param("roleId") Long roleId);

    /**
     * 根据orgTreePath查询组织在管理单位授权的角色ID和名称信息
     * @param orgTreePath
     * @return
     */
    List<HasAndNotGrantRoleBO> selectRolesByOrgTreePath(@Param("orgTreePath") String orgTreePath);

    /**
     * 验证是否为管理员，查询当前用户id在管理单位列表中的信息数等于0时，当前用户id为普通用户，如果大于0，则为管理员
     *
     * @param bean
     * @return
     */
    int checkAdministrator(@Param("userId") Long bean);

    /**
     * 根据用户id和角色id在管理单位列表中删除
     * @param userId
     * @param roleId
     * @return
     */
    int deleteRoleByUserIdAndRole(@Param("userId") Long userId,
                                   @Param("roleId") Long roleId);

    /**
     * 查询管理单位的扩展角色列表
     * @param orgTreePath
     * @return
     */
    List<HasAndNotGrantRoleBO> selectOrgExtendRoles(@Param("orgTreePath") String orgTreePath);

    /**
     * 根据用户manaOrgTreePath删除对应信息
     * @param orgTreePath
     * @return
     */
    int deleteBySingleOrg(@Param("orgTreePath") String orgTreePath);

    /**
     * 根据用户id查询manaOrgTreePath
     *
     * @param prarmUserId
     * @return
     */
    String selectByUserId(@Param("prarmUserId") Long prarmUserId);

    /**
     * 根据用户ID查询用户的角色id
     *
     * @param prarmUserId
     *            用户ID
     * @return 用户的角色id
     */
    List<Long> selectRoleIdByUserId(@Param("prarmUserId") Long prarmUserId);

    List<UserBO> selectOrgExtendUsers(SelectAlreadyAndNorUsersReqBO reqBO);

    List<OrgBO> selectHasOrgsByRole(@Param("orgId") Long orgId, @Param("roleId") Long roleId);

    int updateByOrgTreePath(AuthDistribute authDistributeOld);

    /**
     * The Java parameter is manaOrgTreePath but it is bound as orgTreePath, so the statement sees
     * it under orgTreePath.
     */
    int deleteByOrg(@Param("orgTreePath") String manaOrgTreePath, @Param("roleId") Long roleId);

    int deleteRoleByUserId(AuthDistributeBO authDistributeBO);

    /**
     * Bound under prarmUserId, the bind name selectByUserId and selectRoleIdByUserId also use,
     * although the Java parameter here is paramUserId.
     */
    List<HasAndNotGrantRoleBO> selectRoleByUserId(@Param("prarmUserId") Long paramUserId);

    /**
     * 根据用户id删除用户角色的关系信息
     *
     * @param userId
     */
    void deleteByUserId(@Param("userId") Long userId);

    /**
     * Keyed by the user and role pair; null means no row for that pair, and several rows for it
     * would make MyBatis throw TooManyResultsException.
     */
    AuthDistribute selectByUserIdAndRoleId(@Param("userId") Long userId, @Param("roleId") Long roleId);

    void insertBatch(List<AuthDistribute> distributes);

    /**
     * The void return discards the affected-row count, so callers cannot tell whether the role had
     * any rows.
     */
    void deleteByRoleId(@Param("roleId") Long roleId);


    void deleteByRoleIdAndUserIds(@Param("roleId") Long roleId, @Param("userIds") List<Long> userIds);

    void batchInsert(@Param("authDistributeList") List<AuthDistribute> authDistributeList);

    void deleteByRoleIdIn(@Param("roleIds") List<Long> roleIds);

    /**
     * Declared int, so if the statement yields no row MyBatis throws a BindingException instead of
     * returning zero.
     */
    int countByRoleIds(@Param("roleIds") List<Long> uosRoleIds);

    void insertByBatch(@Param("authDistributes") List<AuthDistribute> authDistributes);

    List<HasRoleUserListBO> selectRolesByUserIds(UserIdListBO userIdListBO);
}
