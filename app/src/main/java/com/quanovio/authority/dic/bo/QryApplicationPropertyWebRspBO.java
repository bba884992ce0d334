/*
 * Response for an application property lookup, returning its value.
 */
package com.quanovio.authority.dic.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode cover the inherited RspBaseBO state as well as value.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class QryApplicationPropertyWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 473183240793337381L;

    private String value;
}
