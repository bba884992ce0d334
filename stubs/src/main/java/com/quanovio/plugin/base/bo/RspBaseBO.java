// Stand-in for the outside framework's response base (no registry serves it).
package com.quanovio.plugin.base.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RspBaseBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;
    private String message;
}
