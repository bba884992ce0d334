/*
 * Serializable bean holding no fields apart from its serialVersionUID constant.
 */
package com.quanovio.authority.orgmerchant.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgMerchantListRspBO implements Serializable {

    private static final long serialVersionUID = 1912597113468834326L;
}
