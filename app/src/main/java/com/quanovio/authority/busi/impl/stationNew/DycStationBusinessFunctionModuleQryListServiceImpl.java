/*
 * Answers a POST for the functions and modules tied to a business widget with a response that
 * carries only a success code and message. The request body is accepted but never read, and no
 * service or mapper is called, so every call gets the same answer.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.stationNew.bo.DycStationBusinessFunctionModuleQryListReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessFunctionModuleQryListRspBO;
import com.quanovio.authority.stationNew.service.DycStationBusinessFunctionModuleQryListService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询业务微件相关的功能和模块。The request and response carry no fields, so the answer is the
 * result code alone.
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationBusinessFunctionModuleQryListService")
public class DycStationBusinessFunctionModuleQryListServiceImpl implements DycStationBusinessFunctionModuleQryListService {

    private static final Logger log = LoggerFactory.getLogger(DycStationBusinessFunctionModuleQryListServiceImpl.class);

    @Override
    @PostMapping("qryStationBusinessFunctionModuleList")
    public DycStationBusinessFunctionModuleQryListRspBO qryStationBusinessFunctionModuleList(@RequestBody DycStationBusinessFunctionModuleQryListReqBO dycStationBusinessFunctionModuleQryListReqBO) {
        // A new response is built on each call and no list or other data is put on it, so the
        // caller receives code "0" and the query message and nothing else.
        DycStationBusinessFunctionModuleQryListRspBO rspBO = new DycStationBusinessFunctionModuleQryListRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("查询成功");
        return rspBO;
    }
}
