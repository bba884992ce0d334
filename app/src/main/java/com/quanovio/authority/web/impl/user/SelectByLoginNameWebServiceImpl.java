/*
 * Serves two user lookups by login name. The single lookup fails when nothing matches, while the
 * batch lookup reports success even when nothing matches. Both read through the user mapper and
 * convert the mapper's rows into the outward response type: the single lookup uses BeanMapper, and
 * the batch lookup uses a JSON round trip through fastjson. Each sets code "0" and message "成功"
 * after the conversion, so the mapped values cannot overwrite them.
 */
package com.quanovio.authority.web.impl.user;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectByLoginNameWebReqBO;
import com.quanovio.authority.user.bo.SelectByLoginNameWebRspBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameListRspBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.service.SelectByLoginNameWebService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户名查询用户信息的对外服务
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectByLoginNameWebService")
public class SelectByLoginNameWebServiceImpl implements SelectByLoginNameWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectByLoginNameWebServiceImpl.class);

    @Autowired
    UserMapper userMapper;

    /**
     * 根据用户名，查询用户数据
     * @param reqBO 会员名
     * @return 用户信息
     */
    @Override
    @PostMapping("selectByLoginName")
    public SelectByLoginNameWebRspBO selectByLoginName(@RequestBody SelectByLoginNameWebReqBO reqBO) {
        //查询用户
        SelectUserByLoginNameRspBO selectUserByLoginNameRspBO = userMapper.selectUserByLoginName(reqBO.getLoginName());
        // A missing user becomes a business exception rather than a response with an error code,
        // so callers must handle the exception path.
        if (selectUserByLoginNameRspBO == null) {
            throw new ZTBusinessException("没有查询到该用户名相关信息");
        }
        // The mapped object is itself the response, and the cast relies on BeanMapper.map
        // returning an instance of the requested class.
        SelectByLoginNameWebRspBO map = (SelectByLoginNameWebRspBO) BeanMapper.map(selectUserByLoginNameRspBO, SelectByLoginNameWebRspBO.class);
        map.setCode("0");
        map.setMessage("成功");
        return map;
    }

    /**
     * 根据用户名列表批量查询用户信息
     * @param reqBO 请求参数（用户名列表）
     * @return 返回通用的rspBo
     */
    @Override
    @PostMapping("selectByLoginNameList")
    public SelectUserByLoginNameListRspBO selectByLoginNameList(@RequestBody SelectByLoginNameWebReqBO reqBO)  throws ZTBusinessException {
        SelectUserByLoginNameListRspBO selectUserByLoginNameListRspBO = new SelectUserByLoginNameListRspBO();
        // Starts with an empty list, so a query that finds nothing still returns an empty list
        // rather than null.
        selectUserByLoginNameListRspBO.setSelectByLoginNameWebRspBOS(new ArrayList<>());
        //查询用户
        List<SelectUserByLoginNameRspBO> selectUserByLoginNameRspBO = userMapper.selectUserByLoginNameList(reqBO.getLoginNameList());
        // CollectionUtils.isEmpty treats null and empty alike, so in both cases the pre-set empty
        // list stays.
        if (!CollectionUtils.isEmpty(selectUserByLoginNameRspBO)) {
            // Serializing to JSON and parsing back into SelectByLoginNameWebRspBO copies fields by
            // their JSON names. Source fields the target type lacks are dropped.
            List<SelectByLoginNameWebRspBO> selectByLoginNameWebRspBOS = JSON.parseArray(JSON.toJSONString(selectUserByLoginNameRspBO), SelectByLoginNameWebRspBO.class);
            selectUserByLoginNameListRspBO.setSelectByLoginNameWebRspBOS(selectByLoginNameWebRspBOS);
        }
        // The batch call reports success in every case, including when no login name matched.
        selectUserByLoginNameListRspBO.setCode("0");
        selectUserByLoginNameListRspBO.setMessage("成功");
        return selectUserByLoginNameListRspBO;
    }
}
