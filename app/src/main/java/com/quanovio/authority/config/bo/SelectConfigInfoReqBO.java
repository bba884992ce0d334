/*
 * Paged request extending ReqPage, so its paging fields are inherited. It adds a config id and
 * name, and equality includes the inherited fields.
 */
package com.quanovio.authority.config.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectConfigInfoReqBO extends ReqPage {

    private static final long serialVersionUID = 3064930032022472709L;

    private Long configId;
    private String configName;
}
