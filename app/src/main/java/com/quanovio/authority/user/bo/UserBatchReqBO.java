/*
 * Wraps a list of user ids so that several users can be handled in one request.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserBatchReqBO implements Serializable {

    private static final long serialVersionUID = 4496479394948575799L;

    private List<Long> ids;
}
