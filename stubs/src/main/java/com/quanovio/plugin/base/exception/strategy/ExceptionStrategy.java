// Stand-in for the outside framework's exception contract (no registry serves it): the message an
// exception gives the caller.
package com.quanovio.plugin.base.exception.strategy;

public interface ExceptionStrategy {
    String resolverException();
}
