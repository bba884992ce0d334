/*
 * Response mapping each string key to a list of strings, compared together with the inherited
 * RspBaseBO state.
 */
package com.quanovio.authority.dic.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectDicRspBO extends RspBaseBO {

    private static final long serialVersionUID = 304932322323908942L;

    private Map<String, List<String>> dicMenuMap;
}
