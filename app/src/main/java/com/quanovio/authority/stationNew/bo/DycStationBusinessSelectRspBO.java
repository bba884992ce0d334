/*
 * Response to a station business query, carrying the business record id, its code and name, and
 * the list of the station's data scopes.
 */
package com.quanovio.authority.stationNew.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.quanovio.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates the accessors; fastjson writes authId as a JSON string, so ids above 2^53 are
 * not rounded by JavaScript clients.
 */
@Data
public class DycStationBusinessSelectRspBO extends RspBaseBO {

    /**
     * 岗位业务数据id
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long authId;

    /**
     * 业务编号
     */
    private String busiCode;

    /**
     * 业务名称
     */
    private String busiName;

    /**
     * 岗位数据范围
     */
    private List<DycStationSourceBO> stationSources;
}
