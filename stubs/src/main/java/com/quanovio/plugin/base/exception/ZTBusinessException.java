// Stand-in for the outside framework's business exception (no registry serves it).
package com.quanovio.plugin.base.exception;

import com.quanovio.plugin.base.exception.strategy.ExceptionStrategy;

public class ZTBusinessException extends RuntimeException implements ExceptionStrategy {
    private static final long serialVersionUID = 1L;

    public ZTBusinessException(String message) {
        super(message);
    }

    @Override
    public String resolverException() {
        return getMessage();
    }
}
