/*
 * Request with a url, a parentId and a record, all Strings; parentId is the field
 * SelectListDataSourceReqBO lacks.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectTreeDataSourceReqBO extends ReqInfo {

    private static final long serialVersionUID = -6549843120734511677L;

    private String url;
    private String parentId;
    private String record;
}
