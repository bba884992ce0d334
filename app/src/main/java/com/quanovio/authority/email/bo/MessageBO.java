/*
 * One email to send: recipient address, subject, and content as a single string.
 */
package com.quanovio.authority.email.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class MessageBO implements Serializable {

    private static final long serialVersionUID = 8147706913689134163L;

    private String toEmail;
    private String subject;
    private String content;
}
