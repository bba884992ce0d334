/*
 * Response whose dicLabels map holds Object values, so callers must cast them; equals also
 * compares the inherited RspBaseBO state.
 */
package com.quanovio.authority.dic.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectDicCacheForMapWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -2589452571322014474L;

    private Map<String, Object> dicLabels;
}
