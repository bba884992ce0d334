package com.quanovio.authority.perms.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

/**
 *@ClassName: UserExtenInfo
 *用户扩展信息
 */
public class UserExtenInfo extends UserInfoBaseBO {}
