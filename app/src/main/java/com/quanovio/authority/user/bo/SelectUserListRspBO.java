/*
 * Response listing store users as UserInfo entries. It keeps its own response code and description
 * fields rather than taking them from a base class.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

public class SelectUserListRspBO implements Serializable {
    private String respCode;
    private String respDesc;
    /**
     * Package-private rather than private, so classes in this package can read or replace the list
     * without going through the accessors.
     */
    List<UserInfo> storeUserList;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public List<UserInfo> getStoreUserList() {
        return storeUserList;
    }

    public void setStoreUserList(List<UserInfo> storeUserList) {
        this.storeUserList = storeUserList;
    }

    @Override
    public String toString() {
        return "SelectUserListRspBO{" +
                "respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                ", storeUserList=" + storeUserList +
                '}';
    }
}
