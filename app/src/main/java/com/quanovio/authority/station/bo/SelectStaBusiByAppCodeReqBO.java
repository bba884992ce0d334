/*
 * Request holding one application code; unlike the ReqInfo-based requests, it implements
 * Serializable directly and so carries no inherited fields.
 */
package com.quanovio.authority.station.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class SelectStaBusiByAppCodeReqBO implements Serializable {

    private static final long serialVersionUID = 1538942354191162425L;

    @NotNull(message = "入参应用编码不能为空")
    private String applicationCode;

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    @Override
    public String toString() {
        return "SelectStaBusiByAppCodeReqBO{" +
                "applicationCode='" + applicationCode + '\'' +
                '}';
    }
}
