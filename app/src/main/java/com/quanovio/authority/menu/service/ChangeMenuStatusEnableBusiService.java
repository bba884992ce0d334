/*
 * Contract for enabling one menu by id; the call returns no result.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.ChangeMenuEnableStatusReqBO;

public interface ChangeMenuStatusEnableBusiService {

    void changeMenuEnableStatus(ChangeMenuEnableStatusReqBO changeMenuStatusReqBO);
}
