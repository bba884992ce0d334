/*
 * Declares MyBatis statements for gray switches. They list switches, start or stop one by switch
 * id or all at once, save and update switch rows, and change the main switch. They also manage the
 * users granted access to a gray application. The int results of insert, update and delete calls
 * are the affected row counts MyBatis reports.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.gray.bo.ChangeGraySwitchReqBO;
import com.quanovio.authority.gray.bo.GrayConfigPO;
import com.quanovio.authority.gray.bo.GraySwitchReqBO;
import com.quanovio.authority.gray.bo.SelectGrayGrantUsersReqBO;
import com.quanovio.authority.po.GraySwitchPO;
import com.quanovio.authority.user.bo.SelectUserInfoSearchRspBO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface GraySwitchMapper {

    List<GraySwitchPO> selectGraySwitchPage();

    void stopGraySwitchBySwitchId(@Param("switchId") Long switchId);

    void startGraySwitchBySwitchId(@Param("switchId") Long switchId);

    /**
     * Takes no arguments, so the statement alone decides which switches it starts, unlike
     * startGraySwitchBySwitchId.
     */
    void batchStartGraySwitchBySwitchId();

    void batchStopGraySwitchBySwitchId();

    int insertGraySwitch(GraySwitchReqBO graySwitchBO);

    int UpdateGraySwitchByGrayId(GraySwitchReqBO graySwitchBO);

    int updateGrayByAppId(GraySwitchReqBO graySwitchReqBO);

    int deleteGrayByAppId(@Param("applicationId")Long applicationId);

    int changeMainSwitch(ChangeGraySwitchReqBO requestBO);

    boolean getSeitchStatus();

    /**
     * Passes the Page alongside the request bean and returns a plain list of user rows.
     */
    List<SelectUserInfoSearchRspBO> selectGrayGrantUsers(SelectGrayGrantUsersReqBO reqBO,Page page);

    int saveGrayGrant(GrayConfigPO grayConfigPO);

    int updateGrantUser(@Param("applyId")Long applyId,@Param("userId")Long userId,@Param("operator")Long operator);

    int delGrayGrantUsers(@Param("applyId")Long applyId,@Param("userIds")List<Long> userIds);

    int saveGrayHistory();

    int selectMainSwitch();
}
