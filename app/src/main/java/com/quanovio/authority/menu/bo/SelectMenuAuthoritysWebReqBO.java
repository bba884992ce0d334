/*
 * Request with a user id and app code; same fields as SelectAccessMenuWebReqBO, but a separate
 * type.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectMenuAuthoritysWebReqBO implements Serializable {

    private static final long serialVersionUID = 4363862597268821456L;

    private Long userId;
    private String appCode;
}
