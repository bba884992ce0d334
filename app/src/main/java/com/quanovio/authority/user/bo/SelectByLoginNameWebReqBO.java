/*
 * Accepts either a single loginName or a loginNameList. The two fields are independent, so both
 * may be set at once.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectByLoginNameWebReqBO implements Serializable {

    private static final long serialVersionUID = -3426025590347511646L;

    private String loginName;
    private List<String> loginNameList;
}
