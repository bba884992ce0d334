/*
 * Registers an individual user from the request and returns the outcome as a
 * RegisterIndividualUserRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.RegisterIndividualUserReqBO;
import com.quanovio.authority.user.bo.RegisterIndividualUserRspBO;

public interface RegisterIndividualUserService {
    RegisterIndividualUserRspBO registerIndividualUser(RegisterIndividualUserReqBO reqBO);
}
