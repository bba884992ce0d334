/*
 * Response returning one dictionary label; equals and hashCode include the inherited RspBaseBO
 * state.
 */
package com.quanovio.authority.dic.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectDicCacheWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 3051665116737567056L;

    private String dicLabel;
}
