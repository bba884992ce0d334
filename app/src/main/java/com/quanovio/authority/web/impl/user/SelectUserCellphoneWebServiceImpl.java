/*
 * Serves a POST endpoint that looks up a user by cellphone number by delegating to
 * SelectUserByCellphoneService. The web request is converted into the service's own request type.
 * Only the service's result value is copied back into the web response.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.user.bo.SelectUserByCellphoneReqBO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneRspBO;
import com.quanovio.authority.user.bo.SelectUserCellphoneWebReqBO;
import com.quanovio.authority.user.bo.SelectUserCellphoneWebRspBO;
import com.quanovio.authority.user.service.SelectUserByCellphoneService;
import com.quanovio.authority.user.service.SelectUserCellphoneWebService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据手机号查询用户
 */
@RestController
@RequestMapping(
        path = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserCellphoneWebService"
)
public class SelectUserCellphoneWebServiceImpl implements SelectUserCellphoneWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserCellphoneWebServiceImpl.class);

    @Autowired
    SelectUserByCellphoneService selectUserByCellphoneService;

    @PostMapping(path = "selectUserCellphone")
    @Override
    public SelectUserCellphoneWebRspBO selectUserCellphone(@RequestBody SelectUserCellphoneWebReqBO selectUserCellphoneWebReqBO) {
        // The service takes its own request type, so the cellphone number is copied across to it.
        // It is the only field that is forwarded.
        SelectUserByCellphoneReqBO reqBO = new SelectUserByCellphoneReqBO();
        reqBO.setCellphone(selectUserCellphoneWebReqBO.getCellphone());
        SelectUserByCellphoneRspBO selectUserRspBO = selectUserByCellphoneService
                .selectUserByCellphone(reqBO);
        SelectUserCellphoneWebRspBO rspBO = new SelectUserCellphoneWebRspBO();
        // Only the result is carried over. No other field of the service response is copied into
        // the web response.
        rspBO.setResult(selectUserRspBO.getResult());
        return rspBO;
    }
}
