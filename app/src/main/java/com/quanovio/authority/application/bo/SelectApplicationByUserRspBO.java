/*
 * Response object that carries a list of ApplicationBO records and a free-form extension string,
 * on top of what RspBaseBO supplies. It is a plain bean, read and written only through its getters
 * and setters.
 */
package com.quanovio.authority.application.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectApplicationByUserRspBO extends RspBaseBO {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible when the class is recompiled.
     */
    private static final long serialVersionUID = 559939012849381059L;

    /**
     * 应用集合
     */
    private List<ApplicationBO> applicationBOS;
    /**
     * 扩展字段
     */
    private String extField;

    public String getExtField() {
        return extField;
    }
    public void setExtField(String extField) {
        this.extField = extField;
    }
    public List<ApplicationBO> getApplicationBOS() {
        return applicationBOS;
    }

    public void setApplicationBOS(List<ApplicationBO> applicationBOS) {
        this.applicationBOS = applicationBOS;
    }

    @Override
    public String toString() {
        // Only the application list is printed here; extField is left out of the string form.
        return "SelectApplicationByUserRspBO{" +
                "applicationBOS=" + applicationBOS +
                '}';
    }
}
