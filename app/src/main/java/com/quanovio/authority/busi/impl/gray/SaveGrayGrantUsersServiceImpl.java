/*
 * Grants gray access under one apply id to a set of users picked by grayWay: 0 takes the users of
 * a tenant, 1 the users found for an org tree path, and 2 an explicit JSON list of user ids. For
 * each picked user it first calls GraySwitchMapper.updateGrantUser. It inserts a new grant, with
 * an id from Sequence, only when that update changed no row. So a user the update already matches
 * never gets a second grant. The request's userId is recorded as the operator, not as a granted
 * user.
 */
package com.quanovio.authority.busi.impl.gray;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.dao.GraySwitchMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.gray.bo.GrayConfigPO;
import com.quanovio.authority.gray.bo.SaveGrayGrantUsersReqBO;
import com.quanovio.authority.gray.service.SaveGrayGrantUsersService;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level annotation covers both public methods when called through the Spring proxy. A
 * runtime exception partway through a loop therefore rolls back the grants already written in that
 * call.
 */
@Transactional
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.gray.service.SaveGrayGrantUsersService")
public class SaveGrayGrantUsersServiceImpl implements SaveGrayGrantUsersService {
    private static final Logger log = LoggerFactory.getLogger(SaveGrayGrantUsersServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private GraySwitchMapper graySwitchMapper;

    @Override
    @PostMapping("saveGrayGrantUsers")
    public void saveGrayGrantUsers(@RequestBody SaveGrayGrantUsersReqBO saveGrayGrantUsersReqBO) {
        List<SelectUserInfoRspBO> userPOS;
        // A grayWay value other than 0, 1 or 2 matches no case, so the request completes without
        // reading or writing anything.
        switch (saveGrayGrantUsersReqBO.getGrayWay()) {
            case 0:
                // Case 0 needs a tenant id, which goes into the condition map under "tenantId".
                // The users UserMapper.selectByCondition returns for it are then granted through
                // saveGrayUsers.
                if (null == saveGrayGrantUsersReqBO.getTenantIdReq()) {
                    throw new ZTBusinessException("租户id不能为空");
                }
                Map<String, Object> condition = new HashMap<>();
                condition.put("tenantId", saveGrayGrantUsersReqBO.getTenantIdReq());
                userPOS = userMapper.selectByCondition(condition);
                saveGrayUsers(saveGrayGrantUsersReqBO.getApplyId(), saveGrayGrantUsersReqBO.getUserId(), userPOS);
                break;
            case 1:
                // StringUtils.isEmpty rejects only null and "", so a path of spaces passes this
                // check and goes to the query under "orgTreePath".
                if (StringUtils.isEmpty(saveGrayGrantUsersReqBO.getOrgTreePath())) {
                    throw new ZTBusinessException("组织机构树路径不能为空");
                }
                Map<String, Object> condition1 = new HashMap<>();
                condition1.put("orgTreePath", saveGrayGrantUsersReqBO.getOrgTreePath());
                userPOS = userMapper.selectByCondition(condition1);
                saveGrayUsers(saveGrayGrantUsersReqBO.getApplyId(), saveGrayGrantUsersReqBO.getUserId(), userPOS);
                break;
            case 2:
                if (StringUtils.isEmpty(saveGrayGrantUsersReqBO.getUserIds())) {
                    throw new ZTBusinessException("用户id集合不能为空");
                }
                // Case 2 parses userIds as a JSON array of Long, so "[5,7]" becomes [5, 7]. The
                // null and size check lets a parse that yields nothing end the case without
                // writes.
                List<Long> userIds = JSON.parseArray(saveGrayGrantUsersReqBO.getUserIds(),Long.class);
                if (userIds != null && userIds.size() > 0) {
                    for (Long userId : userIds) {
                        // The int is the number of rows the update changed. With [5,7], if user 5
                        // already has a grant the count is 1 and nothing is inserted, while a 0
                        // for user 7 leads to the insert below.
                        int i = graySwitchMapper.updateGrantUser(saveGrayGrantUsersReqBO.getApplyId(), userId, saveGrayGrantUsersReqBO.getUserId());
                        // no existing grant was updated, so insert a new one
                        if (i == 0) {
                            GrayConfigPO grayConfigPO = new GrayConfigPO();
                            // Each inserted grant takes a fresh authId from the shared Sequence
                            // instance, so grants written in one request never share an id drawn
                            // here.
                            Sequence sequence = Sequence.getInstance();
                            long authId = sequence.nextId();
                            grayConfigPO.setAuthId(authId);
                            grayConfigPO.setApplyId(saveGrayGrantUsersReqBO.getApplyId());
                            grayConfigPO.setUserId(userId);
                            grayConfigPO.setOperator(saveGrayGrantUsersReqBO.getUserId());
                            graySwitchMapper.saveGrayGrant(grayConfigPO);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Shared by cases 0 and 1, it runs the same update-then-insert step as case 2 for each
     * looked-up user, with operator as the acting user. A null or empty user list writes nothing.
     */
    public void saveGrayUsers(Long applyId, Long operator, List<SelectUserInfoRspBO> userPOS) {
        if (userPOS != null && userPOS.size() > 0) {
            for (SelectUserInfoRspBO po : userPOS) {
                int i = graySwitchMapper.updateGrantUser(applyId, po.getUserId(), operator);
                // no existing grant was updated, so insert a new one
                if (i == 0) {
                    GrayConfigPO grayConfigPO = new GrayConfigPO();
                    Sequence sequence = Sequence.getInstance();
                    long authId = sequence.nextId();
                    grayConfigPO.setAuthId(authId);
                    grayConfigPO.setApplyId(applyId);
                    grayConfigPO.setUserId(po.getUserId());
                    grayConfigPO.setOperator(operator);
                    graySwitchMapper.saveGrayGrant(grayConfigPO);
                }
            }

        }
    }
}
