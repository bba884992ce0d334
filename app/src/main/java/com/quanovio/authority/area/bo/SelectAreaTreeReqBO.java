/*
 * Area tree request with defaultQryFlag, province, city and district codes and a level string,
 * extending UserInfoBaseBO; inherited fields count in equality.
 */
package com.quanovio.authority.area.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectAreaTreeReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -1596450669698868688L;

    private String defaultQryFlag;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String level;
}
