/*
 * Serializable store-info record that declares no fields of its own.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class StoreInfoPO implements Serializable {

    private static final long serialVersionUID = 2287064289084170326L;
}
