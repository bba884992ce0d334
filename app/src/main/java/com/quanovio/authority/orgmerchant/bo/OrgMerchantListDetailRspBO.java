/*
 * Empty serializable bean; Lombok generates nothing beyond equals, hashCode and toString.
 */
package com.quanovio.authority.orgmerchant.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgMerchantListDetailRspBO implements Serializable {

    private static final long serialVersionUID = -4028253885535113470L;
}
