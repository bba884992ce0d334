/*
 * Counts users four ways for display: all users, users with field1 "1", users with field1 "0", and
 * users with field2 "1". The existing comments label these groups online, offline and zombie. One
 * UserPO probe is reused and changed between the four selectUserCounts calls, so the order of the
 * setters matters.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.GetUserCountsRspBO;
import com.quanovio.authority.user.service.GetUserCountService;
import com.quanovio.plugin.base.bo.ReqInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 获取不同类型的用户数据用于数据展示
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.GetUserCountService")
public class GetUserCountServiceImpl implements GetUserCountService {

    @Autowired
    private UserMapper userMapper;

    /**
     * 获取不同用户Count数据
     *
     * @param reqBO
     * @return
     */
    @PostMapping("getUserCounts")
    public GetUserCountsRspBO getUserCounts(@RequestBody ReqInfo reqBO) {
        GetUserCountsRspBO rspBO = new GetUserCountsRspBO();
        UserPO userPO = new UserPO();
        // 所有用户数量
        Integer allCount = userMapper.selectUserCounts(userPO);
        // The probe is shared, so each field set here carries into later calls until it is changed
        // again.
        userPO.setField1("1");
        // 在线用户数量
        Integer onLineCount = userMapper.selectUserCounts(userPO);
        userPO.setField1("0");
        // 离线用户
        Integer offLineCount = userMapper.selectUserCounts(userPO);
        // Clearing field1 keeps the zombie count from being limited to users with field1 "0", the
        // value left over from the offline count.
        userPO.setField1(null);
        userPO.setField2("1");
        // 僵尸用户
        Integer zombieCount = userMapper.selectUserCounts(userPO);

        rspBO.setAllCount(allCount);
        rspBO.setOffLineCount(offLineCount);
        rspBO.setOnLineCount(onLineCount);
        rspBO.setZombieCount(zombieCount);
        return rspBO;
    }
}
