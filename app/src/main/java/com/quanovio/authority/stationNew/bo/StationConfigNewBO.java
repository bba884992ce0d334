/*
 * Holds one station data-permission configuration row as it passes between services: the station
 * and business it belongs to, the source type and data item it covers, a pass-through flag and
 * status, who changed it and when, the application, and scope codes each paired with display text.
 * It has no behavior of its own.
 */
package com.quanovio.authority.stationNew.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class StationConfigNewBO implements Serializable {

    /**
     * Pinned so Java serialization still reads stored or transmitted instances after compatible
     * field changes.
     */
    private static final long serialVersionUID = -4370253932654597070L;

    /**
     * 岗位权限id
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long authId;

    /**
     * 岗位code
     */
    private String stationCode;

    /**
     * 业务code
     */
    private String busiCode;

    /**
     * 业务名称
     */
    private String busiName;

    /**
     * 源类型code
     */
    private String sourceTypeCode;

    /**
     * 源类型名称
     */
    private String sourceTypeName;

    /**
     * 数据id
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long dataId;

    /**
     * 数据名称
     */
    private String dataName;

    /**
     * 是否穿透
     */
    private Integer isthrough;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 操作时间
     */
    private Date operateTime;

    /**
     * 操作人
     */
    private Long operateUserId;

    /**
     * 应用名称
     */
    private String applicationName;

    /**
     * 专题
     */
    private String dataScope;

    /**
     * 专题名称
     */
    private String dataScopeStr;

    /**
     * 权限类型
     */
    private String scopeType;

    /**
     * 权限类型名称
     */
    private String scopeTypeStr;

}
