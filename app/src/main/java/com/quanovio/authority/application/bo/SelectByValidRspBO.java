/*
 * Carries the list of valid applications back from the parameterless query, together with the
 * shared response fields inherited from RspBaseBO. The list stays null until the setter stores the
 * caller's reference.
 */
package com.quanovio.authority.application.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class SelectByValidRspBO extends RspBaseBO {
    private static final long serialVersionUID = -7562521629794533356L;
    private List<ApplicationBO> applicationBOS;

    public List<ApplicationBO> getApplicationBOS() {
        return applicationBOS;
    }

    public void setApplicationBOS(List<ApplicationBO> applicationBO) {
        this.applicationBOS = applicationBO;
    }

    @Override
    public String toString() {
        return "SelectByValidRspBO{" +
                "applicationBOS=" + applicationBOS +
                '}';
    }
}
