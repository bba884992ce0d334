/*
 * Stores request by a list of corp store ids and a list of store names, scoped by one province
 * code.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectStoresReqBO implements Serializable {

    private static final long serialVersionUID = -1672596480499291673L;

    private List<String> corpStoreIds;
    private List<String> storeNames;
    private String provinceCode;
}
