/*
 * Paged storehouse search by province code and store name, extending ReqPageUserBO.
 */
package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.toolkit.bo.ReqPageUserBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectStorehouseReqBO extends ReqPageUserBO {

    private static final long serialVersionUID = -876727388951995911L;

    private String proCode;
    private String storeName;
}
