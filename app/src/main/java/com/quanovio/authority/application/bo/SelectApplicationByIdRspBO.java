/*
 * Carries one application record back from the lookup by id, on top of the shared response fields
 * inherited from RspBaseBO. The record stays null until setApplicationBO is called, and toString
 * includes it.
 */
package com.quanovio.authority.application.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

public class SelectApplicationByIdRspBO extends RspBaseBO {
    private static final long serialVersionUID = -3233347549644332310L;
    private ApplicationBO applicationBO;


    public ApplicationBO getApplicationBO() {
        return applicationBO;
    }

    public void setApplicationBO(ApplicationBO applicationBO) {
        this.applicationBO = applicationBO;
    }

    @Override
    public String toString() {
        return "SelectApplicationByIdRspBO{" +
                "applicationBO=" + applicationBO +
                '}';
    }
}
