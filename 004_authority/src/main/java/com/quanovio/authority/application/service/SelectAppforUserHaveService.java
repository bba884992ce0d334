/*
 * Declares a lookup that takes a SelectAppforUserHaveReqBO and answers with the same
 * list-of-applications response as the per-user application query.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectAppforUserHaveReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserRspBO;

public interface SelectAppforUserHaveService {

    SelectApplicationByUserRspBO selectAppforUser(SelectAppforUserHaveReqBO reqInfo);
}
