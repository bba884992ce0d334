/*
 * Request carrying the key of the application property to look up.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QryApplicationPropertyWebReqBO implements Serializable {

    private static final long serialVersionUID = -2523914473986210824L;

    private String key;
}
