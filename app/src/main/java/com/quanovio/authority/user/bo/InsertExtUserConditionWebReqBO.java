/*
 * Holds an internal user id with an external system type and external user id, plus Integer state
 * and defaultStatus values.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class InsertExtUserConditionWebReqBO implements Serializable {

    private static final long serialVersionUID = -506061546871245222L;

    private Long userId;
    private String extSystemType;
    private String extUserId;
    private Integer state;
    private Integer defaultStatus;
}
