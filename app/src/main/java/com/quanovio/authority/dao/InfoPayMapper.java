/*
 * Pay info rows: insert, update, mark invalid and reopen by payId, and fetch by id, by owning org,
 * or by a paged map filter.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.InfoPayPO;
import com.quanovio.plugin.db.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface InfoPayMapper {

    int insertInfoPay(InfoPayPO infoPayPO);

    int updateInfoPay(InfoPayPO infoPayPO);

    int updateInfoPayInvalid(@Param("payId") Long payId);

    int reopenInfoPayByPayId(@Param("payId") Long payId);

    InfoPayPO selectInfoPayByPayId(@Param("payId") Long payId);

    List<InfoPayPO> selectInfoPayByOrgId(@Param("belongOrgId") Long belongOrgId);

    /**
     * The filter map is bound as map, so the statement reads its keys as map.key; paging arrives
     * as page.
     */
    List<InfoPayPO> selectSearchPay(@Param("map") Map<String, Object> map, @Param("page") Page page);
}
