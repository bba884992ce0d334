/*
 * Contract for disabling one menu by id, taking ChangeMenuDisableStatusReqBO and returning
 * nothing.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.ChangeMenuDisableStatusReqBO;

public interface ChangeMenuStatusDisableBusiService {

    void changeMenuDisableStatus(ChangeMenuDisableStatusReqBO changeMenuStatusReqBO);
}
