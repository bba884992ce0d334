/*
 * Response carrier that adds one channel id string to the response fields inherited from
 * RspBaseBO.
 */
package com.quanovio.authority.channel.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

public class ChannelInfoRspBO extends RspBaseBO {

    private String bChannelId;

    public String getbChannelId() {
        return bChannelId;
    }

    public void setbChannelId(String bChannelId) {
        this.bChannelId = bChannelId;
    }

    @Override
    public String toString() {
        // Prints only bChannelId and leaves out every inherited RspBaseBO field.
        return "ChannelInfoRspBO{" +
                "bChannelId='" + bChannelId + '\'' +
                '}';
    }
}
