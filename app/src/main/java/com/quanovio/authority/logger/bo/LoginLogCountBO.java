/*
 * Login count for one date, with the date held as a string and the count as a Long.
 */
package com.quanovio.authority.logger.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoginLogCountBO implements Serializable {

    private static final long serialVersionUID = 2593403421350415775L;

    private String loginDate;
    private Long loginCount;
}
