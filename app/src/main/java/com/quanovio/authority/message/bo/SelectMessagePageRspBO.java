/*
 * One page row with a message id and Integer status and flag; here status is an Integer, while the
 * page request uses Long.
 */
package com.quanovio.authority.message.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectMessagePageRspBO implements Serializable {

    private static final long serialVersionUID = 4217451397280511543L;

    private Long messageId;
    private Integer status;
    private Integer flag;
}
