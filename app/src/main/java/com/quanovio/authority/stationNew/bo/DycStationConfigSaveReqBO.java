/*
 * Request to save one station's permission setting for a business, naming the station, the
 * business, the flow rule data, and the scope and submission-time codes.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;
import lombok.Data;

/**
 * scopeType and dateScope hold their codes as strings rather than numbers, for example "3" for own
 * department and sub-departments, or "2" for submission forbidden at set times.
 */
@Data
public class DycStationConfigSaveReqBO extends ReqInfo {

    /**
     * 岗位编号
     */
    private String stationCode;

    /**
     * 业务编号
     */
    private String busiCode;

    /**
     * 业务标识
     */
    private String busiName;

    /**
     * 流程规则数据id
     */
    private Long dataId;

    /**
     * 流程规则数据名称
     */
    private String dataName;

    /**
     * 规则范围类型编码
     */
    private String sourceTypeCode;

    /**
     * 规则范围 0:无,1:本岗位,2:本部门,3:本部门及下级部门,4:本部门上级组织,5:全部层级部门,6:自定义部门,7:系统集成,8:本岗位及下级岗位,9:本岗位上级岗位,10:配置岗位及下级岗位,11:配置岗位上级岗位,12:系统审批(外联)
     */
    private String scopeType;

    /**
     * 0:任意时间可提交1:特定时间可提交2:特定时间禁止提交
     */
    private String dateScope;
}
