/*
 * Serializable generic wrapper around one list of any element type. The setter stores the caller's
 * list reference and the getter hands back that same reference, or null until it is set.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.List;

public class HasAllUserListBO<T> implements Serializable {

    private static final long serialVersionUID = 4340869546492170896L;

    /**
     * Package-private, unlike the private fields of the other objects here, so code in the same
     * package can read or replace it without the accessors.
     */
    List<T> allUser;

    public List<T> getAllUser() {
        return allUser;
    }

    public void setAllUser(List<T> allUser) {
        this.allUser = allUser;
    }

    @Override
    public String toString() {
        return "HasAllUserListBO{" +
                "allUser=" + allUser +
                '}';
    }
}
