/*
 * Wraps a list of numeric user ids, which stays null until a caller sets it.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserIdListBO implements Serializable {

    private static final long serialVersionUID = -2945249846133421875L;

    private List<Long> userIds;
}
