/*
 * Request object for restoring messages from the recycle bin: it inherits request context from
 * ReqInfo and adds the target list code, the message ids and a primary key.
 */
package com.quanovio.authority.message.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

/**
 * 回收站消息撤回已办 请求bo
 */
public class RecoverInRecycleBinReqBO extends ReqInfo{

    /**
     * 应装入在已办还是待办中 1待办 3已办
     */
    private Long del;
    /**
     * 待办id
     */
    private List<Long> messageId;
    /**
     * 主键id
     */
    private Long recId;

    public Long getDel() {
        return del;
    }

    public void setDel(Long del) {
        this.del = del;
    }

    public Long getRecId() {
        return recId;
    }

    public void setRecId(Long recId) {
        this.recId = recId;
    }

    /**
     * The getter and setter pass the list reference straight through without copying, so a caller
     * that changes the returned list changes this request.
     */
    public List<Long> getMessageId() {
        return messageId;
    }

    public void setMessageId(List<Long> messageId) {
        this.messageId = messageId;
    }
}
