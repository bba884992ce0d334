/*
 * Declares no fields, so a serialized instance carries no data of its own.
 */
package com.quanovio.authority.message.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectNoReadMessagePageRspBO implements Serializable {

    private static final long serialVersionUID = 1918159496115253900L;
}
