/*
 * Reports a user's previous login time from the login log, keyed by login name. It first asks the
 * log mapper for the last login time. When there is none, it falls back to a second query for the
 * current login time. A first-time user therefore gets the time of the login now being made
 * instead of an empty value.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.LoginLogMapper;
import com.quanovio.authority.user.bo.SelectLastLoginTimeWebReqBO;
import com.quanovio.authority.user.bo.SelectLastLoginTimeWebRspBO;
import com.quanovio.authority.user.service.SelectLastLoginTimeWebService;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询用户上次登陆时间对外服务
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectLastLoginTimeWebService")
public class SelectLastLoginTimeWebServiceImpl implements SelectLastLoginTimeWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectLastLoginTimeWebServiceImpl.class);

    @Autowired
    LoginLogMapper loginLogMapper;

    @Override
    @PostMapping("lastLoginTime")
    public SelectLastLoginTimeWebRspBO lastLoginTime(@RequestBody SelectLastLoginTimeWebReqBO reqBO) {
        // The response is created first so that both branches fill the same object.
        SelectLastLoginTimeWebRspBO rspBO = new SelectLastLoginTimeWebRspBO();
        //查询上次登陆信息
        Date date = loginLogMapper.selectLastLoginTime(reqBO.getLoginName());
        // Null means no earlier login was found, and only then is the second query run.
        if (date == null) {
            //如果是第一次登陆，上次登陆时间设为本次登陆时间
            Date nowLgoinTime = loginLogMapper.selectLoginTimeNow(reqBO.getLoginName());
            // This value is also set unchecked, so if both queries find nothing the response's
            // time stays null.
            rspBO.setLogTime(nowLgoinTime);
        } else {
            //设置上次登陆时间
            rspBO.setLogTime(date);
        }
        return rspBO;
    }
}
