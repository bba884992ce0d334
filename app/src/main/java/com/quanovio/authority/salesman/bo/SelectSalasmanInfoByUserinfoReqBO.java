/*
 * Adds a storeId string to the caller context in UserInfoBaseBO; equals and hashCode include the
 * inherited fields.
 */
package com.quanovio.authority.salesman.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectSalasmanInfoByUserinfoReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 3348172650928461735L;

    private String storeId;
}
