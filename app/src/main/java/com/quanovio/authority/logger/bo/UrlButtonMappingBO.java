/*
 * Pairs a service URL with a button id, one mapping per instance.
 */
package com.quanovio.authority.logger.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UrlButtonMappingBO implements Serializable {

    private static final long serialVersionUID = 2607603496052392407L;

    private String serviceUrl;
    private String buttonId;
}
