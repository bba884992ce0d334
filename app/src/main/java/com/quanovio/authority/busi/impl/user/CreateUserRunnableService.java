package com.quanovio.authority.busi.impl.user;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.AuthDistribute;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.UserImportCommBO;
import com.quanovio.authority.util.SaltUtils;
import com.quanovio.plugin.common.util.DateUtils;
import com.quanovio.plugin.common.util.DigestUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * Inserts an imported batch of users, then grants each new user two roles. All state comes from
 * the constructor, and nothing is returned or reported to the caller.
 */
public class CreateUserRunnableService  implements Runnable{
    private static final Logger logger = LoggerFactory.getLogger(CreateUserRunnableService.class);

    List<UserImportCommBO> userReqBOs;
    UserMapper userMapper;
    RoleMapper roleMapper;
    AuthDistributeMapper authDistributeMapper;

    public CreateUserRunnableService(List<UserImportCommBO> userReqBOs, UserMapper userMapper,RoleMapper roleMapper,AuthDistributeMapper authDistributeMapper) {
        this.userReqBOs = userReqBOs;
        this.userMapper = userMapper;
        this. roleMapper = roleMapper;
        this.authDistributeMapper = authDistributeMapper;
    }

    @Override
    public void run() {
        Map<String,String> nameTypeMap = new HashMap<>();
        List<UserPO> reqPOs = new ArrayList<>();
        for (UserImportCommBO bo : userReqBOs) {
            // The import type is kept here by login name because the PO's type is overwritten with
            // the default below. A repeated login name keeps the type of its last occurrence.
            nameTypeMap.put(bo.getLoginName(),bo.getType());
            UserPO userPO = new UserPO();
            BeanUtils.copyProperties(bo, userPO);
            userPO.setSource(0);
            userPO.setStatus(0);
            userPO.setValidFlag("0");
            userPO.setType("auth:default:manage");//用户默认去查询默认管理权限
            if (StringUtils.isNotBlank(bo.getBirth())) {
                userPO.setBirth(dateFormat(bo.getBirth()));
            }
            if (StringUtils.isNotBlank(bo.getEntryTime())) {
                userPO.setEntryTime(dateFormat(bo.getEntryTime()));
            }
            if (StringUtils.isNotBlank(bo.getDepartureDate())) {
                userPO.setDepartureDate(dateFormat(bo.getDepartureDate()));
            }
            // A blank password gets the fixed initial password. Otherwise the password is hashed,
            // a fresh 8-character salt is appended, and the result, hashed again, is stored as the
            // password with that salt.
            if (StringUtils.isBlank(bo.getPassword())) {
                userPO.setInitialPassword("INITIAL_PASSWORD_PLACEHOLDER");
            } else {
                String encrypt = DigestUtils.Encrypt(bo.getPassword(), "");
                String salt = SaltUtils.getSerialNo(8);
                String pwd = DigestUtils.Encrypt(encrypt + salt, "");
                userPO.setSalt(salt);
                userPO.setPassword(pwd);
            }
            userPO.setCreateTime(new Date());
            reqPOs.add(userPO);
        }
        // keep password data out of the log
        SimplePropertyPreFilter logFilter = new SimplePropertyPreFilter();
        logFilter.getExcludes().add("password");
        logFilter.getExcludes().add("initialPassword");
        logFilter.getExcludes().add("salt");
        logger.info("请求addUserpo" + JSON.toJSONString(reqPOs, logFilter));
        logger.info("reqPOs" + JSON.toJSONString(reqPOs, logFilter));
        // The role loop reads getUserId() from these same POs, so it has to follow this insert.
        userMapper.insertUserByBatch(reqPOs);
        // each user gets the role of its import type plus the default management role
        List<AuthDistribute> authDistributes = new ArrayList<>();

        for (UserPO reqPO : reqPOs) {
            AuthDistribute authDistribute = new AuthDistribute();
            authDistribute.setUserId(reqPO.getUserId());
            // The role is found by the user's import type, not by the PO type. A type with no
            // matching role gives null here, and that user then gets only the default role.
            Role role = roleMapper.selectRoleByAuthId(nameTypeMap.get(reqPO.getLoginName()));
            logger.info(reqPO.getLoginName()+": type:"+reqPO.getType()+","+JSON.toJSONString(role));
            if (role != null) {
                authDistribute.setRoleId(role.getRoleId());
            }
            authDistribute.setDisFlag(1);

            AuthDistribute authDefault = new AuthDistribute();
            authDefault.setUserId(reqPO.getUserId());
            // This is the same lookup for every user, so each user gets the same default role.
            Role defaultRole = roleMapper.selectRoleByAuthId("auth:default:manage");
            logger.info(reqPO.getLoginName()+": type:"+reqPO.getType()+","+JSON.toJSONString(defaultRole));
            authDefault.setRoleId(defaultRole.getRoleId());
            authDefault.setDisFlag(1);

            // Each user adds up to two rows, the default role first and then the type role, so n
            // users give at most 2n rows in one batch insert.
            authDistributes.add(authDefault);
            if (role != null) {
                authDistributes.add(authDistribute);
            }
        }
        authDistributeMapper.insertByBatch(authDistributes);
    }

    /**
     * A value containing a space is parsed as date plus time (yyyy-MM-dd HH:mm:ss). One without a
     * space is parsed as a date alone. The initial new Date() is always replaced.
     */
    private Date dateFormat(String strDate) {
        Date res = new Date();
        String[] dateStrs = strDate.split(" ");
        if (dateStrs.length > 1) {
            //yyyy-MM-dd HH:mm:ss
            res = DateUtils.strToDateLong(strDate);
        } else {
            res = DateUtils.strToDate(strDate);
        }
        return res;
    }

}
