/*
 * Request recording a button code together with the Long id of the operator.
 */
package com.quanovio.authority.logger.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoggerButtonReqBO implements Serializable {

    private static final long serialVersionUID = -1801176990794753880L;

    private String buttonCode;
    private Long operater;
}
