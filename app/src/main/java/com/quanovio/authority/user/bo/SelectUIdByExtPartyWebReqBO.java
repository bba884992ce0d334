/*
 * Request data holding a third-party OAuth2 id and a registration way. Both fields carry Bean
 * Validation @NotNull constraints, so a validator rejects a request missing either one.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

/**
 * 根据第三方登录信息获取uid
 **/
public class SelectUIdByExtPartyWebReqBO implements Serializable {
    private static final long serialVersionUID = 1445584970267251634L;

    @NotNull(message = "第三方系统id为空")
    private String oauth2Id;

    @NotNull(message = "第三方系统不详")
    private String registerWay;

    public String getRegisterWay() {
        return registerWay;
    }

    public void setRegisterWay(String registerWay) {
        this.registerWay = registerWay;
    }

    public String getOauth2Id() {
        return oauth2Id;
    }

    public void setOauth2Id(String oauth2Id) {
        this.oauth2Id = oauth2Id;
    }
}
