/*
 * Returns a single java.util.Date logTime. Lombok's getter and setter pass that mutable Date by
 * reference without copying it.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SelectLastLoginTimeWebRspBO implements Serializable {

    private static final long serialVersionUID = 7973436077787560320L;

    private Date logTime;
}
