/*
 * Response extending RspBaseBO with a single Integer mainSwitch field, which stays null until
 * setMainSwitch is called.
 */
package com.quanovio.authority.gray.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

public class SelectMainSwitchRspBO extends RspBaseBO {
    private static final long serialVersionUID = -360489516813600494L;

    /**
     * 全局总开关
     */
    private Integer mainSwitch;

    public Integer getMainSwitch() {
        return mainSwitch;
    }

    public void setMainSwitch(Integer mainSwitch) {
        this.mainSwitch = mainSwitch;
    }
}
