/*
 * Serializable class declaring no fields beyond its serialVersionUID.
 */
package com.quanovio.authority.common.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseReqBO implements Serializable {

    private static final long serialVersionUID = 1074607922916179519L;
}
