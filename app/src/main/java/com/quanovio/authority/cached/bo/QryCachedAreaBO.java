/*
 * Serializable bean pairing an area id and name with a type code and its name. All four fields are
 * strings with Lombok-generated accessors.
 */
package com.quanovio.authority.cached.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QryCachedAreaBO implements Serializable {

    private static final long serialVersionUID = 3891163716039611301L;

    private String areaId;
    private String areaName;
    private String typeCode;
    private String typeCodeName;
}
