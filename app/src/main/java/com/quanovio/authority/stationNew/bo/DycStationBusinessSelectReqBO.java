/*
 * Asks for one station business entry by its authId, carried alongside the inherited ReqInfo
 * request context.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationBusinessSelectReqBO extends ReqInfo {

    private static final long serialVersionUID = 2293414798526229202L;

    /**
     * 岗位业务数据id
     */
    private Long authId;
}
