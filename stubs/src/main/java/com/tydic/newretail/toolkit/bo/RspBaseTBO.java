// Stand-in for an outside toolkit's response with one datum (no registry serves it).
package com.tydic.newretail.toolkit.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class RspBaseTBO<T> extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private T data;

    public RspBaseTBO(String respCode, String respDesc) {
        super(respCode, respDesc);
    }

    public RspBaseTBO(String respCode, String respDesc, T data) {
        super(respCode, respDesc);
        this.data = data;
    }
}
