/*
 * Response type declaring no fields of its own; its content is only what RspBaseBO defines.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationBusinessDeleteRspBO extends RspBaseBO {

    private static final long serialVersionUID = 5423521949030045008L;
}
