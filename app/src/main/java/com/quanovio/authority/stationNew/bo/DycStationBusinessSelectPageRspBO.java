/*
 * Page reply for the station business query; it extends raw RspPage, so its element type is left
 * unbound.
 */
package com.quanovio.authority.stationNew.bo;

import com.quanovio.plugin.base.bo.RspPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DycStationBusinessSelectPageRspBO extends RspPage {

    private static final long serialVersionUID = 5436866059052071088L;
}
