/*
 * Paged query filter for station business entries, narrowing by application code and business name
 * on top of ReqPage's paging fields.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationBusinessSelectPageReqBO extends ReqPage {

    private static final long serialVersionUID = -5378031853983637288L;

    /**
     * 应用编码
     */
    private String applicationCode;

    /**
     * 业务名称
     */
    private String busiName;
}
