/*
 * Looks up users by cellphone number and reports whether any exist: the matching rows are returned
 * with a true result, or the result is false when none match.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectUserByCellphoneBO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneReqBO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneRspBO;
import com.quanovio.authority.user.service.SelectUserByCellphoneService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserByCellphoneService")
public class SelectUserByCellphoneServiceImpl implements SelectUserByCellphoneService {


    private static final Logger log = LoggerFactory.getLogger(SelectUserByCellphoneServiceImpl.class);


    @Autowired
    UserMapper userMapper;

    @Override
    @PostMapping("selectUserByCellphone")
    public SelectUserByCellphoneRspBO selectUserByCellphone(@RequestBody SelectUserByCellphoneReqBO selectUserByCellphoneReqBO) {


        // Only the cellphone filter is supplied; the mapper's second argument is passed as null.
        List<SelectUserByCellphoneBO> userInfos = userMapper.selectUserByCellphone(selectUserByCellphoneReqBO.getCellphone(),null);
        SelectUserByCellphoneRspBO rspBO = new SelectUserByCellphoneRspBO();
        // One or more matches set result true along with the list; a null or empty list sets
        // result false and leaves the list unset.
        if (userInfos != null && userInfos.size()>=1) {

            rspBO.setSelectUserByCellphoneBOS(userInfos);
            rspBO.setResult(true);
        } else {
            rspBO.setResult(false);
        }

        return rspBO;
    }
}
