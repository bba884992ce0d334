/*
 * Lists the users of an organisation in two ways. Although the class and request name a station,
 * both endpoints filter only by the request's org id and, when one is given, a member name passed
 * to the login-name query. The first endpoint returns a full list; the second returns one page
 * with its totals.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.role.bo.HasUserListBO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.station.bo.SelectStationAlreadyAndNorUserReqBO;
import com.quanovio.authority.station.service.SelectAllUserByStationIdService;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectAllUserByStationIdService")
public class SelectAllUserByStationIdServiceImpl implements SelectAllUserByStationIdService {
    private static final Logger log = LoggerFactory.getLogger(SelectAllUserByStationIdServiceImpl .class);

    @Autowired
    private UserMapper userMapper;

    @PostMapping("selectAllUserByStationId")
    public HasUserListBO selectAllUserByStationId(@RequestBody SelectStationAlreadyAndNorUserReqBO reqBO){
        List<UserBO> userBOS = new ArrayList<>();
        // commons-lang3 isBlank treats null, "" and whitespace-only as blank; a blank name falls
        // back to every user of the org.
        if(!StringUtils.isBlank(reqBO.getMemName())){
            // The page is built with both arguments -1, and none of its values are read
            // afterwards.
            Page<UserBO> page = new Page<>(-1, -1);
            userBOS = userMapper.selectUserByOrgIdAndLoginName(
                    reqBO.getOrgId(), reqBO.getMemName(), page);
        }else {
            userBOS=userMapper.selectUserByOrgId(reqBO.getOrgId());
        }
        HasUserListBO userListBO=new HasUserListBO();
        userListBO.setAllUser(userBOS);
        return userListBO;
    }


    @PostMapping("selectAllUserByStationIdAndName")
    public HasUserListBO selectAllUserByStationIdAndName(@RequestBody SelectStationAlreadyAndNorUserReqBO reqBO) {
        HasUserListBO userListBO=new HasUserListBO();
        Page<UserBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<UserBO> userBOS = userMapper.selectUserByOrgIdAndLoginName(
                reqBO.getOrgId(), reqBO.getMemName(), page);

        // These values are read from the page object after it has passed through the query.
        userListBO.setPageNo(page.getPageNo());
        userListBO.setTotal(page.getTotalPages());
        userListBO.setRecordsTotal(page.getTotalCount());
        userListBO.setAllUser(userBOS);
        return userListBO;

    }
}
