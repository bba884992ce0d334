/*
 * Request carrying a dayCount, an Integer that may be null.
 */
package com.quanovio.authority.logger.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectLoginLogCountReqBO implements Serializable {

    private static final long serialVersionUID = 4555640980939131797L;

    private Integer dayCount;
}
