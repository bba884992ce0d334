/*
 * Response with a string-keyed dictionary map; callSuper makes equality include the inherited
 * RspBaseBO state.
 */
package com.quanovio.authority.dic.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectDicBypDicValRspBO extends RspBaseBO {

    private static final long serialVersionUID = -2583808746035432338L;

    private Map<String, String> dicMap;
}
