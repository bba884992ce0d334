/*
 * Pairs one Integer status with a list of station ids, so a single request carries one status for
 * several stations.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationUpdateStatusReqBO extends ReqInfo {

    private static final long serialVersionUID = -4639304323503282464L;

    /**
     * 岗位id列表
     */
    private List<Long> stationIds;

    /**
     * 状态
     */
    private Integer status;
}
