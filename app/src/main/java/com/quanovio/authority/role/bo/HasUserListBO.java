/*
 * Holds a list of UserBO items alongside three paging counters: pageNo, total and recordsTotal. It
 * is Serializable, so the list and counters travel together as one object.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HasUserListBO implements Serializable{
    private static final long serialVersionUID = 4340869546492170896L;

    /**
     * Package access rather than private, so code in this package can read the field directly,
     * bypass the lazy creation in getAllUser and see null.
     */
    List<UserBO> allUser;

    /**
     * The counters default to 0 and change only through their setters; nothing here ties them to
     * the list size.
     */
    private int pageNo;
    private int total;
    private int recordsTotal;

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

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    @Override
    public String toString() {
        // Prints only the list, not the counters; because it reads the field directly, an unset
        // list prints as null.
        return "HasUserListBO{" +
                "allUser=" + allUser +
                '}';
    }
}
