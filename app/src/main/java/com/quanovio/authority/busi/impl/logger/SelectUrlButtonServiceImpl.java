/*
 * Loads every URL-to-button mapping row through UrlButtonMappingMapper and copies each persistence
 * object into a UrlButtonMappingBO. Any exception is logged and swallowed, so callers get a list
 * that may be empty, or only partly filled if copying fails midway, instead of the exception.
 */
package com.quanovio.authority.busi.impl.logger;

import com.quanovio.authority.dao.UrlButtonMappingMapper;
import com.quanovio.authority.dao.po.UrlButtonMappingPO;
import com.quanovio.authority.logger.bo.UrlButtonMappingBO;
import com.quanovio.authority.logger.service.SelectUrlButtonService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @desp 查询所有接口和按钮的映射关系
 */
@Service
public class SelectUrlButtonServiceImpl implements SelectUrlButtonService{

    private static final Logger logger= LoggerFactory.getLogger(SelectUrlButtonServiceImpl.class);

    @Autowired
    private UrlButtonMappingMapper urlButtonMappingMapper;

    @Override
    public List<UrlButtonMappingBO> selectAll() {
        List<UrlButtonMappingPO> list=null;
        List<UrlButtonMappingBO> resultList=new ArrayList<>();

        try {
            list = urlButtonMappingMapper.selectUrlButtonAll();
            // A null or empty result skips the copy loop and leaves resultList empty.
            if(CollectionUtils.isNotEmpty(list)){
                list.forEach(po->{
                    UrlButtonMappingBO bo=new UrlButtonMappingBO();
                    // Only properties whose names and types match are copied, and all others keep
                    // the BO's defaults.
                    BeanUtils.copyProperties(po,bo);
                    resultList.add(bo);
                });
            }

        }catch (Exception e){
            logger.error("查询映射关系报错:{}",e.getMessage());
        }
        return resultList;
    }
}
