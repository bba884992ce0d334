/*
 * Serializable row tying a project id to a user id under its own auth id, with an integer disFlag.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class ProjectUserPO implements Serializable {

    private static final long serialVersionUID = -7203152203812815011L;

    private Long authId;
    private Long projectId;
    private Long userId;
    private Integer disFlag;
}
