/*
 * Response adding respCode and respDesc strings plus two maps, mapAdd and mapDel, to RspBaseBO;
 * equality covers the inherited fields too.
 */
package com.quanovio.authority.opsrole.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AuthOpsSyncRoleResBatchBusiRspBo extends RspBaseBO {

    private static final long serialVersionUID = 2109951776492342013L;

    private String respCode;
    private String respDesc;
    /**
     * Each map is keyed by a Long id and holds one list of Long ids per key; either map may be
     * null.
     */
    private Map<Long, List<Long>> mapAdd;
    private Map<Long, List<Long>> mapDel;
}
