/*
 * Paged customer search filter. It inherits paging from ReqPage and adds an area id and a
 * selectArea list.
 */
package com.quanovio.authority.customer.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchCustomerInfoByConditionReqBO extends ReqPage {

    private static final long serialVersionUID = 5994472838274535195L;

    private List<String> selectArea;
    private Long areaId;
}
