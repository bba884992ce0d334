package com.quanovio.authority.controller.message;

import com.alibaba.dubbo.config.annotation.Reference;
import com.alibaba.dubbo.rpc.service.GenericService;
import com.quanovio.authority.message.bo.AllMessageHaveReadReqBO;
import com.quanovio.authority.message.bo.SelectNoReadMessageCountReqBO;
import com.quanovio.authority.message.bo.SelectNoReadMessagePageReqBO;
import com.quanovio.authority.message.bo.SelectNoReadMessagePageRspBO;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each handler reads the current user from SecurityHelper and calls the notify center through a
 * Dubbo generic call, so no notify BO classes are needed here. Handlers answer with 0 or null
 * instead of throwing.
 */
@RestController
@RequestMapping(value = "/message", method = {RequestMethod.GET, RequestMethod.POST})
public class MessageController {

    public static final Logger log = LoggerFactory.getLogger(MessageController.class);

    @Reference(interfaceName = "com.quanovio.authority.message.service.SelectNoReadMessageBusiService", generic = true)
    private GenericService selectNoReadMessageBusiService;
    @Reference(interfaceName = "com.quanovio.authority.message.service.SelectMessagePageService", generic = true)
    private GenericService selectMessagePageService;
    @Reference(interfaceName = "com.quanovio.authority.message.service.AllHaveReadBusiService", generic = true)
    private GenericService allHaveReadBusiService;


    /**
     * 通知中心 查询未读消息数量
     */
    @RequestMapping("/selectNoReadMessage")
    @BusiResponseBody
    public Object selectNoReadMessage(SelectNoReadMessageCountReqBO reqBO) {
        try {
            log.debug("通知中心查询未读消息数量selectNoReadMessageBusiService========================start");
            // The receiver is always the logged-in user; any recId the client sent is overwritten.
            reqBO.setRecId(SecurityHelper.getCurrentUser().getUserId());
            Map<String,Object> param=new HashMap<>();
            param.put("recId",reqBO.getRecId());
            // The status filter is fixed here and sent as a Long, not taken from the request.
            param.put("status",0L);
            // Dubbo generic call: the map is converted into the named remote BO type, so the map
            // keys must match that type's field names.
            Object selectNoReadMessage = selectNoReadMessageBusiService.$invoke("selectNoReadMessage", new String[]{"com.quanovio.notify.notifyCenter.bo.inner.SelectNoReadMessageReqBO"}, new Object[]{param});
            if(selectNoReadMessage!=null) {
                log.info("查询未读消息数量泛化调用服务selectNoReadMessageBusiService出参为：" + selectNoReadMessage.toString());
                // This assumes the generic result comes back as a Map. Anything else throws
                // ClassCastException, and the catch below turns it into 0.
                Map<String,Object> result = (Map<String,Object>)selectNoReadMessage;
                Object count = result.get("count");
                // If the result has no "count" key, the client gets null, not 0.
                return count;
            }
            // A null result and a failed call (below) both return 0, so the caller cannot tell a
            // failure from an empty inbox.
            return 0;
        }catch (Exception e){
            log.error("通知中心查询未读消息数量selectNoReadMessageBusiService============出现异常",e);
            return 0;
        }
    }

    /**
     * 通知中心 查询未读消息清单
     */
    @RequestMapping("/selectNoReadMessagePage")
    @BusiResponseBody
    public Object selectNoReadMessagePage(SelectNoReadMessagePageReqBO reqBO) {
        try {
            log.debug("通知中心查询未读消息清单selectMessagePageService========================start");
            Map<String,Object> param=new HashMap<>();
            param.put("appId",reqBO.getAppId());
            param.put("status",0L);
            // Only appId, status, userId and pageNo are sent. The page size is left to the remote
            // default.
            param.put("userId", SecurityHelper.getCurrentUser().getUserId());
            param.put("pageNo", reqBO.getPageNo());
            Object selectNoReadMessagePage = selectMessagePageService.$invoke("selectMessagePage", new String[]{"com.quanovio.notify.notifyCenter.bo.inner.SelectMessagePageReqBO"}, new Object[]{param});
            if(selectNoReadMessagePage==null) {
                return null;
            }else{
                log.info("查询未读消息泛化调用服务selectMessagePageService出参为：" + selectNoReadMessagePage.toString());
                Map<String,Object> result=(Map<String,Object>)selectNoReadMessagePage;
                RspPage<SelectNoReadMessagePageRspBO> page=new RspPage<>();
                page.setPageNo(reqBO.getPageNo());
                // These casts need Integer values. A Long from the remote side throws, and the
                // handler then returns null.
                page.setTotal((Integer)result.get("total"));
                page.setRecordsTotal((Integer)result.get("recordsTotal"));
                // This cast is unchecked, so the list elements are not verified as
                // SelectNoReadMessagePageRspBO here.
                page.setRows((List<SelectNoReadMessagePageRspBO>)result.get("rows"));
                return page;
            }
        }catch (Exception e){
            log.error("通知中心查询未读消息清单selectMessagePageService============出现异常",e);
            return null;
        }
    }

    /**
     * 通知中心 消息全部标为已读
     */
    @RequestMapping("/allHaveRead")
    @BusiResponseBody
    public Object allHaveRead(AllMessageHaveReadReqBO reqBO) {
        try {
            log.debug("通知中心消息全部标为已读allHaveReadBusiService========================start");
            reqBO.setRecId(SecurityHelper.getCurrentUser().getUserId());
            Map<String,Object> param=new HashMap<>();
            param.put("appId",reqBO.getAppId());
            param.put("recId",reqBO.getRecId());
            // The remote result is discarded. Success and failure both return null.
            allHaveReadBusiService.$invoke("allHaveRead", new String[]{"com.quanovio.notify.notifyCenter.bo.inner.AllHaveReadReqBO"}, new Object[]{param});
            return null;
        }catch (Exception e){
            log.error("通知中心消息全部标为已读allHaveReadBusiService============出现异常",e);
            return null;
        }
    }

}
