/*
 * Pair of a module name and a business name for a business log entry.
 */
package com.quanovio.authority.logger.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BusiLogBO implements Serializable {

    private static final long serialVersionUID = -3002113361256904418L;

    private String moduleName;
    private String busiName;
}
