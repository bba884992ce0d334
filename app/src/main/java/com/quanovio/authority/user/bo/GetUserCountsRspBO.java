/*
 * User count reply with total, online, offline and zombie counts as nullable Integer values.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetUserCountsRspBO implements Serializable {

    private static final long serialVersionUID = -1393478119729560025L;

    private Integer allCount;
    private Integer onLineCount;
    private Integer offLineCount;
    private Integer zombieCount;
}
