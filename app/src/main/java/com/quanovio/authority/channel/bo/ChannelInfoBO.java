/*
 * Serializable class with no fields and no Lombok annotation, so it has no accessors.
 */
package com.quanovio.authority.channel.bo;

import java.io.Serializable;

public class ChannelInfoBO implements Serializable {

    private static final long serialVersionUID = 6697646327253302537L;
}
