/*
 * Serializable @Data bean for one area node: its id, name, level, parent id and areaTreePath, all
 * held as Strings.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class CodeAreaPO implements Serializable {

    private static final long serialVersionUID = -4096791270601194277L;

    private String areaId;
    private String areaName;
    private String areaLevel;
    private String parentAreaId;
    private String areaTreePath;
}
