/*
 * Serializable bean with no data fields, only its fixed serialVersionUID.
 */
package com.quanovio.authority.orgmerchant.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgMerchantListDetailExportRspBO implements Serializable {

    private static final long serialVersionUID = -3747127229078665103L;
}
