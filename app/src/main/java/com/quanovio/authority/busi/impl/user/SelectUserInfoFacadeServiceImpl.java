/*
 * Looks up salesman users for an organisation and wraps them in a batch response, reporting bad
 * input or a query failure through the response code instead of an exception.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserInfoByOrgReqBO;
import com.quanovio.authority.user.service.SelectUserInfoFacadeService;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: Batch查询用户信息
 */

@Service
public class SelectUserInfoFacadeServiceImpl  implements SelectUserInfoFacadeService {

    private static final Logger logger = LoggerFactory.getLogger(SelectUserInfoFacadeServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Override
    public RspBatchBaseBO<SelectUserInfoRspBO> searchSalesmanByOrgId(UserInfoByOrgReqBO userInfoByOrgReqBO) {
        logger.info("userInfoByOrgReqBO入参：{}", userInfoByOrgReqBO);
        RspBatchBaseBO<SelectUserInfoRspBO> rspBO = new RspBatchBaseBO<>("0000", "操作成功");
        // A null request or a blank org ID gets code 9999, and no query runs.
        if(null == userInfoByOrgReqBO || StringUtils.isBlank(userInfoByOrgReqBO.getOrgId())) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("参数不合法");
            return rspBO;
        }



        List<SelectUserInfoRspBO> resultUsers = null;

        try {
            resultUsers = userMapper.selectSalesmanByOrg(userInfoByOrgReqBO);
        } catch (Exception e) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("查询失败");
            logger.error("查询失败：", e);
            return rspBO;
        }
        rspBO.setRows(resultUsers);
        return rspBO;
    }
}
