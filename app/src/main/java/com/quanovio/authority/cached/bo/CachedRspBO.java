/*
 * Response extending RspBaseBO that adds a code name, a list of QryEscapeBO entries and a
 * string-to-string map. @EqualsAndHashCode(callSuper = true) makes equality include the inherited
 * base fields as well.
 */
package com.quanovio.authority.cached.bo;

import com.tydic.newretail.toolkit.bo.QryEscapeBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CachedRspBO extends RspBaseBO {

    private static final long serialVersionUID = -6073143620110468953L;

    private String codeName;
    private List<QryEscapeBO> qryEscapeBOList;
    private Map<String, String> dicMap;
}
