/*
 * Empty serializable bean: Lombok @Data has no fields to act on here, so it carries no data.
 */
package com.quanovio.authority.orgmerchant.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgMerchantDetailRspBO implements Serializable {

    private static final long serialVersionUID = 1870596199867928197L;
}
