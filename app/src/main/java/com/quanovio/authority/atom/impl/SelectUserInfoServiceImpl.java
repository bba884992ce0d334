/*
 * Exposes two POST lookups on user records under a fixed service path, and both hand the query to
 * the injected UserMapper. The cellphone lookup returns the mapper's result object unchanged. The
 * user-info lookup loads a persistence row by user id and converts it into a response object.
 * Either endpoint returns null when there is nothing to return: the first when its input is
 * missing, the second when no row matches.
 */
package com.quanovio.authority.atom.impl;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneBO;
import com.quanovio.authority.user.bo.SelectUserInfoByCellPhoneAndSourceReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.service.SelectUserInfoService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The request path joins a group, a version and the service interface name, so each endpoint
 * resolves to this prefix plus its own PostMapping segment.
 */
@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserInfoService")
public class SelectUserInfoServiceImpl implements SelectUserInfoService{
    private static final Logger log =LoggerFactory.getLogger(SelectUserInfoServiceImpl.class);

    private Logger logger = LoggerFactory.getLogger(SelectUserInfoServiceImpl.class);


    @Autowired
    private UserMapper userMapper;


    /**
     *  根据手机号查询到用户信息
     * @param reqBO
     */
    @PostMapping("selectUserByCellphoneAndSource")
    public SelectUserByCellphoneBO selectUserByCellphoneAndSource(@RequestBody SelectUserInfoByCellPhoneAndSourceReqBO reqBO){
        // A missing body or a blank cellphone (null, empty or whitespace only) ends the call with
        // null before any database query is made.
        if(reqBO==null|| StringUtils.isBlank(reqBO.getCellPhone())){
            return null;
        }

        // The source is passed to the mapper as given, so a null source still reaches the query
        // alongside the cellphone.
        SelectUserByCellphoneBO userByCellphoneBO = userMapper.selectUserByCellPhoneAndSource(reqBO.getCellPhone(), reqBO.getSource());


        return userByCellphoneBO;
    }

    /**
     * 查询用户基本信息
     * @param userInfoReqBO
     */
    @Override
    @PostMapping("selectUserInfo")
    public SelectUserInfoRspBO selectUserInfo(@RequestBody SelectUserInfoReqBO userInfoReqBO) {


        // The request body must be present, because its user id is read here with no guard and
        // handed straight to the mapper.
        UserPO userPO = userMapper.selectUserInfo(userInfoReqBO.getUserId());

        // The response stays null unless a row is found, so callers must handle a null result
        // rather than an empty object.
        SelectUserInfoRspBO rspBO = null;

        if(userPO != null){
            rspBO = BeanMapper.map(userPO,SelectUserInfoRspBO.class);
        }

        return rspBO;
    }

    //主函数测试
    public static void main(String[] args){

        String pattan = "^(https|imaps|http)://(localhost:8086|localhost:9000).*";

        String aaa = "http://localhost:9000/login";


        System.out.println(aaa.matches(pattan));


    }
}
