/*
 * Records one role distribution. The request body is copied into an AuthDistribute with BeanMapper
 * and inserted as a single row inside a transaction.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.po.AuthDistribute;
import com.quanovio.authority.role.bo.AuthDistributeBO;
import com.quanovio.authority.role.service.SaveDistributeBusiService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SaveDistributeBusiService")
public class SaveDistributeBusiServiceImpl implements SaveDistributeBusiService {

    private static final Logger log = LoggerFactory.getLogger(SaveDistributeBusiServiceImpl.class);

    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Transactional(rollbackFor = Exception.class)
    @Override
    @PostMapping("saveDistribute")
    public void saveDistribute(@RequestBody AuthDistributeBO authDistributeBO) {
        // The mapped object is inserted without any prior lookup, and which request fields reach
        // the row depends on BeanMapper's copy. rollbackFor Exception also rolls back on checked
        // exceptions from the insert.
        AuthDistribute map = BeanMapper.map(authDistributeBO, AuthDistribute.class);
        authDistributeMapper.insert(map);
    }
}
