/*
 * Holds one Long count, which is null rather than zero until set.
 */
package com.quanovio.authority.message.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectNoReadMessageRspBO implements Serializable {

    private static final long serialVersionUID = -7969651420329171978L;

    private Long count;
}
