// Stand-in for the outside framework's message bus message (no registry serves it).
package com.quanovio.plugin.mq.proxy;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ProxyMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    private String topic;
    private String tag;
    private String content;
}
