/*
 * Pairs one service URL with one button id, a single mapping per instance.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class UrlButtonMappingPO implements Serializable {

    private static final long serialVersionUID = 2910521127662119432L;

    private String serviceUrl;
    private String buttonId;
}
