package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.SelectDicByAllReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.bo.SelectDicRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description 字典相关接口
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.SelectDicBypDicValBusiService")
public interface SelectDicBypDicValBusiService {

    /**
     * 字典查询接口
     *
     * @param selectDicBypDicValReq
     * @return
     */
    @PostMapping("selectDicBypDicVal")
    SelectDicBypDicValRspBO selectDicBypDicVal(@RequestBody SelectDicBypDicValReqBO selectDicBypDicValReq);

    /**
     * 字典接口
     *
     * @param selectDicBypDicVal
     * @return
     */
    @PostMapping("selectDicByAll")
    SelectDicRspBO selectDicByAll(@RequestBody SelectDicByAllReqBO selectDicBypDicVal);
}
