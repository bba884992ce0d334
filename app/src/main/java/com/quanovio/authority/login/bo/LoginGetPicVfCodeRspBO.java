/*
 * Response bean carrying a picture verification code and a verification code on top of RspBaseBO's
 * fields, with accessors generated by Lombok.
 */
package com.quanovio.authority.login.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;
import lombok.Data;

@Data
public class LoginGetPicVfCodeRspBO extends RspBaseBO {

    /**
     * 公共序列化版本ID
     */
    private static final long serialVersionUID = 9029028337603315104L;

    /**
     * 图片验证码
     */
    private String picVfCode;

    /**
     * 验证码
     */
    private String vfCode;
}
