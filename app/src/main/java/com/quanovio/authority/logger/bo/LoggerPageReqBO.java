/*
 * Request carrying an id, a lastPageRecondId value and a page code.
 */
package com.quanovio.authority.logger.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoggerPageReqBO implements Serializable {

    private static final long serialVersionUID = 2287947169309204434L;

    private Long id;
    private Long lastPageRecondId;
    private String pageCode;
}
