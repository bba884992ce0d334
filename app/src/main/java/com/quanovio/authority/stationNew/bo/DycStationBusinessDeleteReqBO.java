/*
 * Delete request whose only own field is a single authId; Lombok generates accessors and equality
 * that includes ReqInfo state.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationBusinessDeleteReqBO extends ReqInfo {

    private static final long serialVersionUID = -7564843800427891535L;

    /**
     * 岗位业务数据id
     */
    private Long authId;
}
