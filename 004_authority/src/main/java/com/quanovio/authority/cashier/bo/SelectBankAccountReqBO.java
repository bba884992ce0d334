package com.quanovio.authority.cashier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

public class SelectBankAccountReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 6723500122481604993L;
}
