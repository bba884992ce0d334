/*
 * Response returning a string-to-string dictionary map; equals and hashCode also cover the
 * inherited RspBaseBO state.
 */
package com.quanovio.authority.dic.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectDataAuthDicBypDicWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 2008830854346129124L;

    private Map<String, String> dicMap;
}
