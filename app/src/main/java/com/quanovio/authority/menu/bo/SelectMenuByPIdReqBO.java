/*
 * Request holding one parentMenuId as a nullable Long.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectMenuByPIdReqBO implements Serializable {

    private static final long serialVersionUID = 6220373630236679771L;

    private Long parentMenuId;
}
