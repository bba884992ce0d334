/*
 * Store attributes, most held as a value plus a matching Code field, such as isSelf with
 * isSelfCode. Area code and regional info stand alone.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class StoreDetailBO implements Serializable {

    private static final long serialVersionUID = 2965566571866742186L;

    private String storeCategory;
    private String storeCategoryCode;
    private String isSelf;
    private String isSelfCode;
    private String countyIntdiv;
    private String countyIntdivCode;
    private String isEntity;
    private String isEntityCode;
    private String isStart;
    private String isStartCode;
    private String isNewretailStore;
    private String isNewretailStoreCode;
    private String areaCode;
    private String regionalInfo;
}
