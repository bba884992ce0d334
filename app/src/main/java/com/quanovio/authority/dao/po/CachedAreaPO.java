/*
 * Serializable @Data bean pairing an area id and name with a type code and its name, all Strings.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class CachedAreaPO implements Serializable {

    private static final long serialVersionUID = 1997341005243285851L;

    private String areaId;
    private String areaName;
    private String typeCode;
    private String typeCodeName;
}
