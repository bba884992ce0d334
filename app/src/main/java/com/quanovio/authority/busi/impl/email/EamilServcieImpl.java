/*
 * Exposes a POST endpoint that checks an email message for a recipient and content, then hands the
 * recipient, subject and content to the injected EmailClient and returns the client's Boolean
 * result.
 */
package com.quanovio.authority.busi.impl.email;

import com.quanovio.authority.busi.impl.email.client.EmailClient;
import com.quanovio.authority.email.bo.MessageBO;
import com.quanovio.authority.email.service.EamilServcie;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/" + "com.quanovio.authority.email.service.EamilServcie")
public class EamilServcieImpl implements EamilServcie {

    private static final Logger log = LoggerFactory.getLogger(EamilServcieImpl.class);

    /**
     * Supplied through the constructor, which is the only way this class obtains its mail client.
     */
    private final EmailClient emailClient;

    public EamilServcieImpl(EmailClient emailClient) {
        this.emailClient = emailClient;
    }

    @Override
    @PostMapping(value = "sendEmail")
    public Boolean sendEmail(@RequestBody MessageBO messageBO) {
        // Validation runs first, so an invalid message throws before any send is attempted.
        vaildata(messageBO);
        return emailClient.sendEmail(messageBO.getToEmail(),messageBO.getSubject(),messageBO.getContent());
    }

    /**
     * 对收件人邮箱、邮件内容数据校验
     */
    private void vaildata(MessageBO messageBO){
        // isEmpty rejects only null or zero-length strings, so a whitespace-only address or
        // content passes. The subject is not checked at all.
        if(StringUtils.isEmpty(messageBO.getToEmail())){
            throw new ZTBusinessException("接收人邮箱不可为空！");
        }
        if(StringUtils.isEmpty(messageBO.getContent())){
            throw new ZTBusinessException("邮件内容不可为空！");
        }
    }
}
