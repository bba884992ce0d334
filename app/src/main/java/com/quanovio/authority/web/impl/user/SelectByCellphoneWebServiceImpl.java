/*
 * Looks up users by cellphone number and rejects an empty result with a business exception.
 * Otherwise it converts each mapper row into the outward-facing BO type. The mapper is called with
 * a null second argument, so from this side only the cellphone constrains the query. The
 * conversion step keeps the endpoint's response type separate from the mapper's result type.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectByCellphoneWebBO;
import com.quanovio.authority.user.bo.SelectByCellphoneWebReqBO;
import com.quanovio.authority.user.bo.SelectByCellphoneWebRspBO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneBO;
import com.quanovio.authority.user.service.SelectByCellphoneWebService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.ListUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 手机号查询用户信息对外服务类
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectByCellphoneWebService")
public class SelectByCellphoneWebServiceImpl implements SelectByCellphoneWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectByCellphoneWebServiceImpl.class);

    @Autowired
    UserMapper userMapper;

    /**
     * 查询与手机号关联的用户
     * @param reqBO 请求参数（手机号）
     */
    @PostMapping("selectByCellphone")
    public SelectByCellphoneWebRspBO selectByCellphone(@RequestBody SelectByCellphoneWebReqBO reqBO) {
        // The second argument is passed as null, leaving that filter unset; the mapper's own query
        // decides how a null is treated.
        List<SelectUserByCellphoneBO> selectUserByCellphoneBO = userMapper.selectUserByCellphone(reqBO.getCellphone(), null);
        // Null and empty lists both count as not found, so callers never receive an empty list
        // from this endpoint; they get the exception instead.
        if (selectUserByCellphoneBO == null || selectUserByCellphoneBO.size() < 1) {
            throw new ZTBusinessException("查询不到该手机号");
        }

        // Each row is converted by ListUtils into a new SelectByCellphoneWebBO, so the response
        // carries the outward type rather than the mapper's.
        List<SelectByCellphoneWebBO> selectByCellphoneWebBOS = ListUtils.copyListProperties(selectUserByCellphoneBO, SelectByCellphoneWebBO.class);
        SelectByCellphoneWebRspBO rspBO = new SelectByCellphoneWebRspBO();
        rspBO.setSelectByCellphoneWebBOS(selectByCellphoneWebBOS);
        return rspBO;
    }
}
