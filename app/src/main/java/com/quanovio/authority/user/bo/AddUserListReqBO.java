/*
 * Batch of AddUserReqBO entries in addUserReqBOS, with one roleCode shared across the whole batch.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddUserListReqBO implements Serializable {

    private static final long serialVersionUID = -6624625754411290495L;

    private String roleCode;
    private List<AddUserReqBO> addUserReqBOS;
}
