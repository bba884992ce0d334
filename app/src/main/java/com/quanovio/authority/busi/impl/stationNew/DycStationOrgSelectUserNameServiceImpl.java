/*
 * Returns the users of an organization for the station management page. The request is copied into
 * the station module's user query request, the user list that service returns is placed on the
 * response, and a success code and message are added. No transaction is declared, because nothing
 * is written.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.SelectStationAlreadyAndNorUserReqBO;
import com.quanovio.authority.station.service.SelectAllUserByStationIdService;
import com.quanovio.authority.stationNew.bo.DycStationOrgSelectUserNameReqBO;
import com.quanovio.authority.stationNew.bo.DycStationOrgSelectUserNameRspBO;
import com.quanovio.authority.stationNew.service.DycStationOrgSelectUserNameService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 岗位管理页面查询机构下的用户
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationOrgSelectUserNameService")
public class DycStationOrgSelectUserNameServiceImpl implements DycStationOrgSelectUserNameService {

    private static final Logger log = LoggerFactory.getLogger(DycStationOrgSelectUserNameServiceImpl.class);

    @Autowired
    private SelectAllUserByStationIdService selectAllUserByStationIdService;

    @Override
    @PostMapping("selectUserName")
    public DycStationOrgSelectUserNameRspBO selectUserName(@RequestBody DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO) {
        DycStationOrgSelectUserNameRspBO rspBO = new DycStationOrgSelectUserNameRspBO();
        // Only getAllUser is taken from the service's answer; anything else that answer holds is
        // not passed on to the caller.
        rspBO.setUserList(selectAllUserByStationIdService.selectAllUserByStationId(
                BeanMapper.map(dycStationOrgSelectUserNameReqBO, SelectStationAlreadyAndNorUserReqBO.class)).getAllUser());
        rspBO.setCode("0");
        rspBO.setMessage("机构用户查询成功");
        return rspBO;
    }
}
