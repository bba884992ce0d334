/*
 * Extends ReqPage with filter fields, among them both a single type and a typeList, plus a boxed
 * status. Because callSuper = true, the inherited paging fields also take part in equals and
 * hashCode.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SearchUserInfoWebReqBO extends ReqPage {

    private static final long serialVersionUID = 446931021376263702L;

    private Long orgIdReq;
    private String nameReq;
    private String loginName;
    private String cellphoneReq;
    private String type;
    private List<String> typeList;
    private Integer status;
    private String orgNameReq;
    private String registerType;
}
