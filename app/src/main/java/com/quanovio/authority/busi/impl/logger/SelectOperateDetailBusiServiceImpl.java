/*
 * Fetches the detail of one operation log. The POST body supplies a log id, which goes straight to
 * OperateLogMapper.selectOperateLogDetailByPrimaryKey, and the mapper's SelectOperateDetailRspBO
 * is returned as the response.
 */
package com.quanovio.authority.busi.impl.logger;

import com.quanovio.authority.dao.OperateLogMapper;
import com.quanovio.authority.logger.bo.SelectOperateDetailReqBO;
import com.quanovio.authority.logger.bo.SelectOperateDetailRspBO;
import com.quanovio.authority.logger.service.SelectOperateDetailBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询操作详情
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.logger.service.SelectOperateDetailBusiService")
public class SelectOperateDetailBusiServiceImpl implements SelectOperateDetailBusiService {
    private static final Logger log = LoggerFactory.getLogger(SelectOperateDetailBusiServiceImpl.class);

    @Autowired
    private OperateLogMapper operateLogMapper;

    @PostMapping("selectOperateDetail")
    public SelectOperateDetailRspBO selectOperateDetail(@RequestBody SelectOperateDetailReqBO selectOperateDetailReqBO) {
        // The request is used without a null check, and a null log id is passed on without being
        // checked.
        Long logId = selectOperateDetailReqBO.getLogId();
        // The mapper's result is returned with no further mapping or checks.
        return operateLogMapper.selectOperateLogDetailByPrimaryKey(logId);
    }
}
