/*
 * Request carrier that pairs an operation type string with a list of channel entries. It holds no
 * logic, and toString prints both fields, so a null list prints as the text null.
 */
package com.quanovio.authority.channel.bo;

import java.io.Serializable;
import java.util.List;

/**
 *  [渠道查询、增加、修改、删除请求]
 */
public class ChannelInfoReqBO implements Serializable {

    private String operType;            //操作类型

    private List<ChannelInfoBO> list;  //渠道信息

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public List<ChannelInfoBO> getList() {
        return list;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through getList.
     */
    public void setList(List<ChannelInfoBO> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "ChannelInfoReqBO{" +
                "operType='" + operType + '\'' +
                ", list=" + list +
                '}';
    }
}
