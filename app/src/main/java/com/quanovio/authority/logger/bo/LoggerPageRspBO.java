/*
 * Response item carrying only a Long id, which may be null as a boxed type.
 */
package com.quanovio.authority.logger.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoggerPageRspBO implements Serializable {

    private static final long serialVersionUID = 3011090544770255978L;

    private Long id;
}
