/*
 * Combines a list of SelectUserByCellphoneBO pairs with a Boolean result flag; the flag is boxed,
 * so it stays null until set.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectUserByCellphoneRspBO implements Serializable {

    private static final long serialVersionUID = -6890707648131396650L;

    private List<SelectUserByCellphoneBO> selectUserByCellphoneBOS;
    private Boolean result;
}
