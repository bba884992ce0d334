/*
 * Response with a String isExistStore flag and a store name, on top of RspBaseBO.
 */
package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStoreAddrRspBO extends RspBaseBO {

    private static final long serialVersionUID = -593430584914233250L;

    private String isExistStore;
    private String storeName;
}
