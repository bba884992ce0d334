/*
 * Carries one application record back from the lookup by application code, on top of the shared
 * response fields inherited from RspBaseBO. The record stays null until setApplicationBO is
 * called, and toString prints it.
 */
package com.quanovio.authority.application.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

public class SelectByApplicationCodeRspBO extends RspBaseBO {
    private static final long serialVersionUID = 4644915349606425594L;
    private ApplicationBO applicationBO;

    public ApplicationBO getApplicationBO() {
        return applicationBO;
    }

    public void setApplicationBO(ApplicationBO applicationBO) {
        this.applicationBO = applicationBO;
    }

    @Override
    public String toString() {
        return "SelectByApplicationCodeRspBO{" +
                "applicationBO=" + applicationBO +
                '}';
    }
}
