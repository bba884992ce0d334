/*
 * Request carrying a url and a record, both plain Strings; SelectTreeDataSourceReqBO adds a
 * parentId to the same pair.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectListDataSourceReqBO extends ReqInfo {

    private static final long serialVersionUID = 3066495082672762031L;

    private String url;
    private String record;
}
