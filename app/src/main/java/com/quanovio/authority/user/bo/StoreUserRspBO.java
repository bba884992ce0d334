/*
 * Reply wrapping a list of UserInfo store users. Its one-argument constructor sets only the list,
 * leaving the inherited response fields at their defaults.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.authority.application.base.RspBaseBO;

import java.util.List;

public class StoreUserRspBO extends RspBaseBO {

    List<UserInfo> storeUserList;

    public StoreUserRspBO() {
    }

    public StoreUserRspBO(List<UserInfo> storeUserList) {
        this.storeUserList = storeUserList;
    }

    public List<UserInfo> getStoreUserList() {
        return storeUserList;
    }

    public void setStoreUserList(List<UserInfo> storeUserList) {
        this.storeUserList = storeUserList;
    }

}
