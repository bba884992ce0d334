/*
 * Maps config records and the links between configs and users. Deletes return row counts, so zero
 * means nothing matched. Paged lists take a Page bound as page.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.ConfigInfoPO;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.UserInfo;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface ConfigInfoMapper {

    int addConfigInfo(ConfigInfoPO configInfoPO);

    int updateConfigInfo(ConfigInfoPO configInfoPO);

    int deleteConfigInfo(@Param("configId") Long configId);

    int deleteConfigUserInfo(@Param("configId") Long configId);

    /**
     * orgIds is bound as a list of Long org ids next to the single configId.
     */
    List<UserInfo> selectInfoByShopId(@Param("orgIds") List<Long> orgIds, @Param("configId") Long configId);

    List<ConfigInfoPO> selectConfigInfo(@Param("page") Page page);

    ConfigInfoPO selectConfigInfoById(@Param("configId") Long configId);

    List<ConfigInfoPO> selectConfigInfoByName(@Param("page") Page page, @Param("configName") String configName);

    ConfigInfoPO selectConfigInfoByCode(@Param("configCode") String configCode);

    List<UserPO> selectUserInfoByConfigId(@Param("configId") Long configId, @Param("orgIds") List<Long> orgIds);

    /**
     * Returns the number of rows removed for this config and org pair.
     */
    int deleteUserConfig(@Param("configId") Long configId, @Param("orgId") Long orgId);

    /**
     * Inserts one config-user pair per call, so linking many users means calling it once per user
     * id.
     */
    int insertUserConfig(@Param("configId") Long configId, @Param("userId") Long userId);
}
