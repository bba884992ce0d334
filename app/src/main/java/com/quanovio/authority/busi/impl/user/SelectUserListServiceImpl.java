/*
 * Fetches user info for a list of user IDs through one of two mapper queries. Both methods follow
 * the same steps: log the input, reject a null or empty ID list with a business exception, copy
 * the IDs into a new list, run the query, and fill a response with code 0000. They differ only in
 * the mapper method they call, and in that the first also logs the result.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectUserListReqBO;
import com.quanovio.authority.user.bo.SelectUserListRspBO;
import com.quanovio.authority.user.bo.UserInfo;
import com.quanovio.authority.user.service.SelectUserListService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 根据用户ID查询
 *
 */
@Service
public class SelectUserListServiceImpl implements SelectUserListService {

    private static final Logger logger = LoggerFactory.getLogger(SelectUserListServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Override
    public SelectUserListRspBO selectUserListByUserIds(SelectUserListReqBO selectUserListReqBO) {
        // The debug log runs before validation, so it does its own null and empty check instead of
        // relying on the check below.
        if (selectUserListReqBO != null && CollectionUtils.isNotEmpty(selectUserListReqBO.getUserIds())) {
            logger.debug("userId列表查询服务入参" + selectUserListReqBO.getUserIds().toString());
        } else {
            logger.debug("userId列表查询服务入参为空");
        }
        SelectUserListRspBO selectUserListRspBO = new SelectUserListRspBO();

        /*校验入参*/
        if (selectUserListReqBO == null || selectUserListReqBO.getUserIds() == null || selectUserListReqBO.getUserIds().size() == 0) {
            throw new ZTBusinessException("入参不能为空");
        }
        //组装参数
        List<String> userIds = new ArrayList<>();
        // The copy keeps the order and any duplicates, and the IDs reach the mapper unchanged.
        for (String userId : selectUserListReqBO.getUserIds()) {
            userIds.add(userId);
        }
        List<UserInfo> userInfoList = null;
        logger.info("查询userIds= {}" , userIds);
        try {
            userInfoList = userMapper.selectUserListByUserIds(userIds);
        } catch (Exception e) {
            throw new ZTBusinessException("查询用户信息失败");
        }
        logger.info("userInfoList="+userInfoList);
        // A null or empty result leaves the store user list unset, while the response still
        // reports success.
        if (CollectionUtils.isNotEmpty(userInfoList)) {
            selectUserListRspBO.setStoreUserList(userInfoList);
        }
        selectUserListRspBO.setRespCode("0000");
        selectUserListRspBO.setRespDesc("查询成功");

        return selectUserListRspBO;
    }

    @Override
    public SelectUserListRspBO selectUserListByUserIds2(SelectUserListReqBO selectUserListReqBO) {
        if (selectUserListReqBO != null && CollectionUtils.isNotEmpty(selectUserListReqBO.getUserIds())) {
            logger.debug("userId列表查询服务入参" + selectUserListReqBO.getUserIds().toString());
        } else {
            logger.debug("userId列表查询服务入参为空");
        }
        SelectUserListRspBO selectUserListRspBO = new SelectUserListRspBO();

        /*校验入参*/
        if (selectUserListReqBO == null || selectUserListReqBO.getUserIds() == null || selectUserListReqBO.getUserIds().size() == 0) {
            throw new ZTBusinessException("入参不能为空");
        }
        //组装参数
        List<String> userIds = new ArrayList<>();
        for (String userId : selectUserListReqBO.getUserIds()) {
            userIds.add(userId);
        }
        List<UserInfo> userInfoList = null;
        logger.info("用户信息查询userIds= {}" , userIds);
        try {
            userInfoList = userMapper.selectUserListByUserIds2(userIds);
        } catch (Exception e) {
            throw new ZTBusinessException("查询用户信息失败");
        }

        if (CollectionUtils.isNotEmpty(userInfoList)) {
            selectUserListRspBO.setStoreUserList(userInfoList);
        }
        selectUserListRspBO.setRespCode("0000");
        selectUserListRspBO.setRespDesc("查询成功");

        return selectUserListRspBO;
    }
}
