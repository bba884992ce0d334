/*
 * Holds startTime and endTime as plain strings, so this type enforces no date format.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelAddUpdUsersByTimeReqBO implements Serializable {

    private static final long serialVersionUID = 2046445192135707405L;

    private String startTime;
    private String endTime;
}
