/*
 * Counts registered users through one mapper call and returns the total in a response object. The
 * three filter lists from the request are passed separately to the mapper, which holds the
 * counting logic. Nothing is checked or defaulted here.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectAllRegisterCountsReqBO;
import com.quanovio.authority.user.bo.SelectAllRegisterCountsRspBO;
import com.quanovio.authority.user.service.SelectAllRegisterCountsWebService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询个人总注册数
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectAllRegisterCountsWebService")
public class SelectAllRegisterCountsWebServiceImpl implements SelectAllRegisterCountsWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectAllRegisterCountsWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Override
    @PostMapping("selectAllRegisterCounts")
    public SelectAllRegisterCountsRspBO selectAllRegisterCounts(@RequestBody SelectAllRegisterCountsReqBO reqBO) {
        // The count is a boxed Long and is set on the response without a check, so a null from the
        // mapper reaches the caller as null rather than zero.
        Long counts = userMapper.selectAllRegisterCounts(reqBO.getTypeLists(), reqBO.getRegisterTypes(), reqBO.getNorUserIds());
        SelectAllRegisterCountsRspBO rspBO = new SelectAllRegisterCountsRspBO();
        rspBO.setCounts(counts);
        return rspBO;
    }
}
