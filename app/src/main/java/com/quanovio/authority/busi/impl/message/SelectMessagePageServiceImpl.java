/*
 * Returns one page of messages for a user. First it asks the mapper for a system Message tied to
 * the user's id. If one comes back, the user id is set as its recid and it is inserted before the
 * page is read, so the new row can appear in the same result. Page totals are read back from the
 * Page passed to the mapper.
 */
package com.quanovio.authority.busi.impl.message;

import com.quanovio.authority.dao.MessageMapper;
import com.quanovio.authority.dao.po.Message;
import com.quanovio.authority.message.bo.SelectMessagePageReqBO;
import com.quanovio.authority.message.bo.SelectMessagePageRspBO;
import com.quanovio.authority.message.service.SelectMessagePageService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectMessagePageServiceImpl implements SelectMessagePageService {

    @Autowired
    MessageMapper messageMapper;

    @Override
    public RspPage<SelectMessagePageRspBO> selectMessagePage(SelectMessagePageReqBO selectMessagePageReqBO) {
        Page page = new Page(selectMessagePageReqBO.getPageNo(), selectMessagePageReqBO.getPageSize());
        Message message = messageMapper.selectSysMessageByUserId(selectMessagePageReqBO.getUserId());
        // Only one Message is looked up and inserted per call, and when none matches the insert is
        // skipped.
        if(message!=null){
            message.setRecid(selectMessagePageReqBO.getUserId());
            messageMapper.insertSysMessage(message);
        }
        List<SelectMessagePageRspBO> messageLog = messageMapper.selectMessage(selectMessagePageReqBO, page);


        RspPage<SelectMessagePageRspBO> rsp = new RspPage<>();
        rsp.setPageNo(selectMessagePageReqBO.getPageNo());
        // The total page and record counts come from the Page after selectMessage has run, so the
        // query must come first.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(messageLog);

        return rsp;
    }
}
