// Stand-in for the outside framework's paged request (no registry serves it).
package com.quanovio.plugin.base.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ReqPage extends ReqInfo {
    private static final long serialVersionUID = 1L;

    private int pageNo = 1;
    private int pageSize = 10;
}
