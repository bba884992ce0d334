/*
 * Wraps a single supplier id as a serializable object.
 */
package com.quanovio.authority.supplier.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SupplierIdBO implements Serializable {

    private static final long serialVersionUID = -1316303740157432455L;

    private Long supplierId;
}
