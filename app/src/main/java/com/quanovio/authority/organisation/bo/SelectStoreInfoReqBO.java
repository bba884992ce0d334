/*
 * Store info request with a qryType string, several id lists and a province code. Each list may be
 * null or empty, since none is initialised here.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectStoreInfoReqBO implements Serializable {

    private static final long serialVersionUID = -2478106473803891701L;

    private String qryType;
    private List<String> storeIds;
    private List<Long> orgIds;
    private List<String> bossStoreIds;
    private List<String> corpStoreIds;
    private List<String> isSelfList;
    private String provinceCode;
}
