// Stand-in for the outside toolkit's generic call description (no registry serves it).
package com.tydic.newretail.toolkit.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvokeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String interfaceName;
    private String methodName;
    private String paramType;
    private String registerType;
    private String group;
    private String version;
    private int timeout;

    public InvokeInfo(String interfaceName, String methodName, String paramType) {
        this.interfaceName = interfaceName;
        this.methodName = methodName;
        this.paramType = paramType;
    }

    public InvokeInfo(String paramType, String methodName, String interfaceName, String group, String version, int timeout) {
        this(interfaceName, methodName, paramType);
        this.group = group;
        this.version = version;
        this.timeout = timeout;
    }
}
