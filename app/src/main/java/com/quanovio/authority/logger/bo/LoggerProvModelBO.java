/*
 * Extends UserInfoBaseBO with a start value and a result value, both strings; equals also compares
 * the inherited fields.
 */
package com.quanovio.authority.logger.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoggerProvModelBO extends UserInfoBaseBO {

    private static final long serialVersionUID = 1779731790029753494L;

    private String startValue;
    private String resultValue;
}
