package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HasUserListBO implements Serializable{
    private static final long serialVersionUID = 4340869546492170896L;

    List<UserBO> allUser;

    /**
     * Never returns null. It lazily creates an empty list and stores it, so callers can add to the
     * returned list directly.
     */
    public List<UserBO> getAllUser() {
        if (allUser == null) {
            allUser = new ArrayList<>();
        }
        return allUser;
    }

    public void setAllUser(List<UserBO> allUser) {
        this.allUser = allUser;
    }

    @Override
    public String toString() {
        return "HasUserListBO{" +
                "allUser=" + allUser +
                '}';
    }
}
