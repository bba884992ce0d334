/*
 * Sends one plain-text mail per call through the injected JavaMailSender, with the sender address
 * read from spring.mail.username at startup; send failures become a false result instead of an
 * exception.
 */
package com.quanovio.authority.busi.impl.email.client;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mail.MailException;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.stereotype.Component;

/**
 * 邮件发送客户端：通过 spring.mail 配置的 SMTP 服务器发送
 */
@Component
public class EmailClient {

    private static final Logger log = LoggerFactory.getLogger(EmailClient.class);

    private final JavaMailSender mailSender;

    @Value("${spring.mail.username}")
    private String from;

    public EmailClient(JavaMailSender mailSender) {
        this.mailSender = mailSender;
    }

    /**
     * 发送成功返回 true，发送失败返回 false
     */
    public Boolean sendEmail(String toEmail, String subject, String content) {
        // SimpleMailMessage carries a text body only, so content is sent as plain text to a single
        // recipient.
        SimpleMailMessage message = new SimpleMailMessage();
        message.setFrom(from);
        message.setTo(toEmail);
        message.setSubject(subject);
        message.setText(content);
        try {
            mailSender.send(message);
            return true;
        } catch (MailException e) {
            log.error("邮件发送失败,toEmail={}", toEmail, e);
            return false;
        }
    }
}
