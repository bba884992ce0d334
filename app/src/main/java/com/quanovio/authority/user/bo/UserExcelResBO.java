/*
 * One export row per user, with all of the user's role names joined into one text value.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserExcelResBO implements Serializable {

    private static final long serialVersionUID = -4489191839965340787L;

    private String loginName;
    private String name;
    private String roleNames;
}
