// Stand-in for the outside framework's message bus producer (no registry serves it).
package com.quanovio.plugin.mq.proxy;

public interface ProxyMessageProducer {
    void send(ProxyMessage message);
}
