/*
 * Exposes one POST endpoint that clears the cell phone of users matching a given number within a
 * type range, passing both values straight to the user mapper. The class-level @Transactional puts
 * the update in a transaction.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.UpdatePersonCellPhoneNullReqBO;
import com.quanovio.authority.user.service.UpdatePersonCellPhoneNullService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据手机号和类型范围将用户号码置空
 */
@Transactional
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.UpdatePersonCellPhoneNullService")
public class UpdatePersonCellPhoneNullServiceImpl implements UpdatePersonCellPhoneNullService {
    private static final Logger log = LoggerFactory.getLogger(UpdatePersonCellPhoneNullServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @PostMapping("updatePersonCellPhoneNull")
    public void updatePersonCellPhoneNull(@RequestBody UpdatePersonCellPhoneNullReqBO personCellPhoneNullReqBO) {
        // Neither value is checked here. How a null phone or range is matched, and how many rows
        // change, is decided entirely by the mapper query.
        userMapper.updatePersonCellPhoneNull(personCellPhoneNullReqBO.getCellPhone(),personCellPhoneNullReqBO.getTypeRange());
    }
}
