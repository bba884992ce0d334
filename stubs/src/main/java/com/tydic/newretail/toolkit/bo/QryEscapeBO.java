// Stand-in for the outside toolkit's code translation row (no registry serves it).
package com.tydic.newretail.toolkit.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QryEscapeBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String parentCode;
    private String parentDesc;
    private String escapeCode;
    private String escapeValue;
}
