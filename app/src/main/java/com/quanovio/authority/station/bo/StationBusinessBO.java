/*
 * Business binding under an authId with business code and name, application code and name, and a
 * webhook string; it extends ReqInfo, so generated equality includes inherited fields.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class StationBusinessBO extends ReqInfo {

    private static final long serialVersionUID = -8858181635927342524L;

    private Long authId;
    private String busiCode;
    private String busiName;
    private String applicationCode;
    private String applicationName;
    private String webhook;
}
