// Stand-in for the outside framework's resource exception (no registry serves it).
package com.quanovio.plugin.base.exception;

import lombok.Getter;

@Getter
public class ResourceException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final String msgCode;

    public ResourceException(String msgCode, String message) {
        super(message);
        this.msgCode = msgCode;
    }
}
