// Stand-in for the outside framework's exception of a failed internal call (no registry serves it).
package com.quanovio.plugin.base.exception;

import com.quanovio.plugin.base.exception.strategy.ExceptionStrategy;

public class InternalException extends RuntimeException implements ExceptionStrategy {
    private static final long serialVersionUID = 1L;

    public InternalException(String message) {
        super(message);
    }

    @Override
    public String resolverException() {
        return getMessage();
    }
}
