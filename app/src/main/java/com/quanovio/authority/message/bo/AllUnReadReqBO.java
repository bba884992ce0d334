/*
 * Request carrying a single recId on top of ReqInfo; it matches AllHaveReadReqBO field for field.
 */
package com.quanovio.authority.message.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AllUnReadReqBO extends ReqInfo {

    private static final long serialVersionUID = 7063646855288139494L;

    private Long recId;
}
