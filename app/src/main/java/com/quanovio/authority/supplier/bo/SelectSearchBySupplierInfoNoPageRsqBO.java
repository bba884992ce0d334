/*
 * Unpaged supplier search reply that holds the matching SelectSearchBySupplierInfoRsqBO entries in
 * row; it extends the toolkit RspBaseBO rather than the plugin one.
 */
package com.quanovio.authority.supplier.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectSearchBySupplierInfoNoPageRsqBO extends RspBaseBO {

    private static final long serialVersionUID = -4079323695216030356L;

    private List<SelectSearchBySupplierInfoRsqBO> row;
}
