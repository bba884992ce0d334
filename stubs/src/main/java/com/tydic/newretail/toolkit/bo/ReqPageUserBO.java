// Stand-in for an outside toolkit's paged request that carries the caller's identity (no registry serves it).
package com.tydic.newretail.toolkit.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReqPageUserBO extends UserInfoBaseBO {
    private static final long serialVersionUID = 1L;

    private int current = 1;
    private int pageSize = 10;

    /** The page number under the other name that callers use. */
    public int getPageNo() {
        return current;
    }
}
