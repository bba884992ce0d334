/*
 * Serializable Lombok @Data bean carrying a module name and a business name as two Strings.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class BusiLog implements Serializable {

    private static final long serialVersionUID = 6248135790521364817L;

    private String moduleName;
    private String busiName;
}
