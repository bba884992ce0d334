/*
 * Declares one query from a SelectAreaReqBO, which carries only a parentAreaId, to a
 * SelectAreaTreeRspBO.
 */
package com.quanovio.authority.area.service;

import com.quanovio.authority.area.bo.SelectAreaReqBO;
import com.quanovio.authority.area.bo.SelectAreaTreeRspBO;

public interface SelectAreaByParentAreaIdService {

    SelectAreaTreeRspBO selectAreaTree(SelectAreaReqBO selectAreaReqBO);
}
