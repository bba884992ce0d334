/*
 * Returns login count rows for a number of days. The POST body supplies a day count,
 * LoginLogMapper.selectLoginCount turns it into a list of LoginLogCountBO, and the list is wrapped
 * in a SelectLoginLogCountRspBO.
 */
package com.quanovio.authority.busi.impl.logger;

import com.quanovio.authority.dao.LoginLogMapper;
import com.quanovio.authority.logger.bo.LoginLogCountBO;
import com.quanovio.authority.logger.bo.SelectLoginLogCountReqBO;
import com.quanovio.authority.logger.bo.SelectLoginLogCountRspBO;
import com.quanovio.authority.logger.service.SelectLoginCountBusiService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询登录数量
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.logger.service.SelectLoginCountBusiService")
public class SelectLoginCountBusiServiceImpl implements SelectLoginCountBusiService {
    private static final Logger log = LoggerFactory.getLogger(SelectLoginCountBusiServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(SelectLoginCountBusiServiceImpl.class);

    @Autowired
    LoginLogMapper loginLogMapper;

    @PostMapping("selectLoginCount")
    public SelectLoginLogCountRspBO selectLoginCount(@RequestBody SelectLoginLogCountReqBO reqBO) {
        SelectLoginLogCountRspBO rspBO = new SelectLoginLogCountRspBO();
        // reqBO is used with no null check, so a missing body fails at this point. The day count,
        // null included, goes to the mapper unvalidated, and the mapper's query alone decides how
        // it is applied.
        List<LoginLogCountBO> loginLogCount = loginLogMapper.selectLoginCount(reqBO.getDayCount());
        // The mapper's list is stored as it is, so an empty result reaches the caller unchanged.
        rspBO.setLoginCountList(loginLogCount);
        return rspBO;
    }

}
