/*
 * Import request naming a file by fileName, with an import type string.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgImportCommReqBO implements Serializable {

    private static final long serialVersionUID = -6092709827777255353L;

    private String fileName;
    private String type;
}
