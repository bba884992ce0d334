/*
 * Delete request holding one Long user id in userIdWeb and a list of ids as strings in
 * userIdWebList.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeleteUserReqBO extends ReqInfo {

    private static final long serialVersionUID = 7691837543905295158L;

    private Long userIdWeb;
    private List<String> userIdWebList;
}
