/*
 * Empty serializable request bean with no fields to set or read.
 */
package com.quanovio.authority.orgmerchant.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgMerchantReqBO implements Serializable {

    private static final long serialVersionUID = -1391909339796132379L;
}
