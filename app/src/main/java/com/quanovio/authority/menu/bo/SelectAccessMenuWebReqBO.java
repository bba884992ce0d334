/*
 * Request naming a user id and an app code, either of which may be null.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectAccessMenuWebReqBO implements Serializable {

    private static final long serialVersionUID = 130674546162070198L;

    private Long userId;
    private String appCode;
}
