/*
 * Exposes a POST endpoint that hands the whole request object to the user mapper's time-range
 * query and wraps the returned user list in a response object. The mapper decides which request
 * fields filter the query. This class only passes the request through and sets the list, so no
 * validation, filtering or paging happens here.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelAddUpdUsersByTimeReqBO;
import com.quanovio.authority.user.bo.SelAddUpdUsersByTimeRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebBO;
import com.quanovio.authority.user.service.SelAddUpdUsersByTimeWebService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据时间段查询注册或变更用户信息实现类
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelAddUpdUsersByTimeWebService")
public class SelAddUpdUsersByTimeWebServiceImpl implements SelAddUpdUsersByTimeWebService {

    private static final Logger log = LoggerFactory.getLogger(SelAddUpdUsersByTimeWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Override
    @PostMapping("selAddUpdUsersByTime")
    public SelAddUpdUsersByTimeRspBO selAddUpdUsersByTime(@RequestBody SelAddUpdUsersByTimeReqBO selAddUpdUsersByTimeReqBO) {
        // The request is passed as is, so a missing start or end time reaches the mapper
        // unchanged, and how it is treated depends on the mapper's query.
        List<SelectUserInfoWebBO> selectUserInfoWebBOS = userMapper.selAddUpdUsersByTime(selAddUpdUsersByTimeReqBO);
        SelAddUpdUsersByTimeRspBO selAddUpdUsersByTimeRspBO = new SelAddUpdUsersByTimeRspBO();
        // Whatever the mapper returns, an empty list included, is set without a check.
        selAddUpdUsersByTimeRspBO.setUserInfoWebBOS(selectUserInfoWebBOS);
        return selAddUpdUsersByTimeRspBO;
    }
}
