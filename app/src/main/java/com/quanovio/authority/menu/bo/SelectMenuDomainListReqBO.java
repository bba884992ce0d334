/*
 * Declares no fields; it only gives getMenuDomainList a typed, serializable input.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectMenuDomainListReqBO implements Serializable {

    private static final long serialVersionUID = 1628026157645279737L;
}
