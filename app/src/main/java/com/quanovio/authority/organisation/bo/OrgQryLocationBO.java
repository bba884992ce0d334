/*
 * Location query holder with two on/off flags plus a store id, a province code and an address.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgQryLocationBO implements Serializable {

    private static final long serialVersionUID = -977984658756651178L;

    /**
     * Both flags are primitive booleans that default to false, so an unset flag cannot be told
     * apart from an explicit false.
     */
    private boolean allStore;
    private boolean freshExist;
    private String storeId;
    private String provinceCode;
    private String address;
}
