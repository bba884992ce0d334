/*
 * Carries a list of application records back to the caller, on top of the shared response fields
 * inherited from RspBaseBO. Both the after-login application query and SelectAppforUserHaveService
 * answer with this type.
 */
package com.quanovio.authority.application.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectApplicationByUserRspBO extends RspBaseBO {
    private static final long serialVersionUID = 559939012849381059L;
    /**
     * Stays null until setApplicationBOS is called; the setter stores the caller's list reference
     * as is, so later changes to that list show up here.
     */
    private List<ApplicationBO> applicationBOS;

    public List<ApplicationBO> getApplicationBOS() {
        return applicationBOS;
    }

    public void setApplicationBOS(List<ApplicationBO> applicationBOS) {
        this.applicationBOS = applicationBOS;
    }

    @Override
    public String toString() {
        return "SelectApplicationByUserRspBO{" +
                "applicationBOS=" + applicationBOS +
                '}';
    }
}
