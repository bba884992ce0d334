/*
 * Request naming a single menu id; unlike the sort request, it does not extend ReqInfo.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ChangeMenuOrderReqBO implements Serializable {

    private static final long serialVersionUID = 7007145164057095462L;

    private Long menuId;
}
