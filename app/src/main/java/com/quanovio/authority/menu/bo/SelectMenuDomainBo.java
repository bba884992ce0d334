/*
 * Wraps one domainCode string; SelectMenuDomainListRspBO returns a list of these.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectMenuDomainBo implements Serializable {

    private static final long serialVersionUID = -4869231227010703872L;

    private String domainCode;
}
