/*
 * Request carrying the parent id used to select a dictionary catalog.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectDicCatalogReqBO implements Serializable {

    private static final long serialVersionUID = -1237995935107143162L;

    private Long parentId;
}
