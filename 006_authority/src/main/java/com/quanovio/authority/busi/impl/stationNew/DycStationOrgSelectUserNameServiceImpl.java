package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.stationNew.bo.DycStationOrgSelectUserNameReqBO;
import com.quanovio.authority.stationNew.bo.DycStationOrgSelectUserNameRspBO;
import com.quanovio.authority.stationNew.service.DycStationOrgSelectUserNameService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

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
    private UserMapper userMapper;

    @Override
    @PostMapping("selectUserName")
    public DycStationOrgSelectUserNameRspBO selectUserName(@RequestBody DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO) {
        if (dycStationOrgSelectUserNameReqBO.getOrgId() == null) {
            throw new ZTBusinessException("机构Id不能为空");
        }
        DycStationOrgSelectUserNameRspBO rspBO = new DycStationOrgSelectUserNameRspBO();
        rspBO.setUserList(userMapper.selectUserByOrgId(dycStationOrgSelectUserNameReqBO.getOrgId()));
        rspBO.setCode("0");
        rspBO.setMessage("机构用户查询成功");
        return rspBO;
    }
}
