// Stand-in for the outside framework's response carrying a map (no registry serves it).
package com.quanovio.plugin.base.bo;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class RspMapInfoBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private Map<String, Object> data;
}
