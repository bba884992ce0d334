/*
 * Web response holding a string-to-string dictionary map alongside the inherited RspBaseBO state,
 * both counted in equals.
 */
package com.quanovio.authority.dic.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectDicBypDicValWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -3046270998287617855L;

    private Map<String, String> dicMap;
}
