// Stand-in for the outside framework's business exception (no registry serves it).
package com.quanovio.plugin.base.exception;

public class ZTBusinessException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ZTBusinessException(String message) {
        super(message);
    }
}
