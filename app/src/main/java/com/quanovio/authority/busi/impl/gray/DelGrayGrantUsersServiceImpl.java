/*
 * Exposes one POST endpoint that removes gray grants for listed users under one apply id. The
 * request carries the user ids as a JSON array string, which is parsed into longs. The list and
 * the apply id then go to GraySwitchMapper.delGrayGrantUsers inside a transaction.
 */
package com.quanovio.authority.busi.impl.gray;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.dao.GraySwitchMapper;
import com.quanovio.authority.gray.bo.DelGrayGrantUsersReqBO;
import com.quanovio.authority.gray.service.DelGrayGrantUsersService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.gray.service.DelGrayGrantUsersService")
public class DelGrayGrantUsersServiceImpl implements DelGrayGrantUsersService {
    private static final Logger log = LoggerFactory.getLogger(DelGrayGrantUsersServiceImpl.class);

    @Autowired
    private GraySwitchMapper graySwitchMapper;

    @Override
    @Transactional
    @PostMapping("delGrayGrantUsers")
    public void delGrayGrantUsers(@RequestBody DelGrayGrantUsersReqBO delGrayGrantUsersReqBO) {
        // grayUserIds is parsed as a JSON array of Long, so "[3,4]" becomes [3, 4]. The list goes
        // to the mapper without a null or size check, so a parse that yields nothing reaches the
        // mapper as it is.
        List<Long> longs = JSON.parseArray(delGrayGrantUsersReqBO.getGrayUserIds(),Long.class);
        graySwitchMapper.delGrayGrantUsers(delGrayGrantUsersReqBO.getApplyId(),longs);
    }
}
