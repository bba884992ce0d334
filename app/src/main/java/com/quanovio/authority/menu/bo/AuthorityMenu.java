/*
 * Simple key and title pair, used as the element of SelectAuthoritysMenuRspBO's list.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthorityMenu implements Serializable {

    private static final long serialVersionUID = 2906351219169253942L;

    private String key;
    private String title;
}
