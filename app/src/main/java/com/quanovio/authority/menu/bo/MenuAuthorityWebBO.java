/*
 * Pairs an authIdentity string with a menu name; SelectMenuAuthoritysWebRspBO returns a list of
 * these.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class MenuAuthorityWebBO implements Serializable {

    private static final long serialVersionUID = 5581407794407684823L;

    private String authIdentity;
    private String menuName;
}
