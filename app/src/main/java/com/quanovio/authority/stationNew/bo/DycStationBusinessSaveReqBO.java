/*
 * Request body for saving a station business entry, adding a code, name, application code and
 * callback address to ReqInfo. Lombok equality also compares ReqInfo's fields.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationBusinessSaveReqBO extends ReqInfo {

    private static final long serialVersionUID = -3919020761999314236L;

    /**
     * 业务编号
     */
    private String busiCode;

    /**
     * 业务名称
     */
    private String busiName;

    /**
     * 应用编码
     */
    private String applicationCode;

    /**
     * 回调地址
     */
    private String webhook;
}
