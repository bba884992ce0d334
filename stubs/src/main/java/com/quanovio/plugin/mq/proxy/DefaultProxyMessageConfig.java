// Stand-in for the outside framework's message bus settings (no registry serves it).
package com.quanovio.plugin.mq.proxy;

import lombok.Data;

@Data
public class DefaultProxyMessageConfig {
    private String id;
}
