/*
 * Saves a business log entry. The incoming BusiLogBO is copied into a BusiLog, its module name may
 * be swapped for the menu tree path name from MenuMapper, and the result is inserted through
 * BusiLogMapper. The lookup and the insert run inside one transaction.
 */
package com.quanovio.authority.busi.impl.logger;

import com.quanovio.authority.dao.BusiLogMapper;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.dao.po.BusiLog;
import com.quanovio.authority.logger.bo.BusiLogBO;
import com.quanovio.authority.logger.service.SaveBusiLogBusiService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SaveBusiLogBusiServiceImpl implements SaveBusiLogBusiService {

    private static final Logger logger = LoggerFactory.getLogger(SaveBusiLogBusiServiceImpl.class);

    @Autowired
    BusiLogMapper busiLogMapper;
    @Autowired
    MenuMapper menuMapper;

    @Override
    @Transactional
    public void saveBusiLog(BusiLogBO busiLogBO) {
        BusiLog busiLog = new BusiLog();
        // A null argument is not rejected; an empty BusiLog with no copied fields is inserted
        // instead.
        if (busiLogBO != null){
            BeanUtils.copyProperties(busiLogBO, busiLog);
        }
        String moduleName = busiLogBO != null ? busiLogBO.getModuleName() : null;
        // A non-blank module name is used as the lookup key and replaced by the menu tree path
        // name when one is found; otherwise the name stays as copied.
        if (StringUtils.isNotBlank(moduleName)){
            moduleName = menuMapper.selectTreePathMenuName(moduleName);

            if (moduleName != null) busiLog.setModuleName(moduleName);
        }
        // A runtime exception from the insert leaves the method and, under @Transactional, rolls
        // the transaction back.
        busiLogMapper.insert(busiLog);
    }
}
