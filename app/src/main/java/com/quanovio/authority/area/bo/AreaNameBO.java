/*
 * Serializable type declaring nothing beyond its serialVersionUID.
 */
package com.quanovio.authority.area.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AreaNameBO implements Serializable {

    private static final long serialVersionUID = 1931237772426454327L;
}
