/*
 * Holds a paged query filter for warehouse records: an organisation id plus a default warehouse id
 * and name, on top of whatever the inherited paged user request carries. clone turns the filter
 * into a new object of a class the caller chooses.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.authority.utils.BeanCoperUtils;
import com.tydic.newretail.toolkit.bo.ReqPageUserBO;

public class OrgStorehouseFregReqBO extends ReqPageUserBO {

    /**
     * A String here, while OrgStorehouseReqBO holds orgId as a Long.
     */
    private String orgId;

    private String defWrehuseId;

    private  String defWrehuseName;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getDefWrehuseId() {
        return defWrehuseId;
    }

    public void setDefWrehuseId(String defWrehuseId) {
        this.defWrehuseId = defWrehuseId;
    }

    public String getDefWrehuseName() {
        return defWrehuseName;
    }

    public void setDefWrehuseName(String defWrehuseName) {
        this.defWrehuseName = defWrehuseName;
    }

    /**
     * Creates the target by reflection through its no-argument constructor, then passes this
     * object as source and the new one as target to BeanCoperUtils.copyProperties. A failure to
     * create is only printed, and the target is then still null.
     */
    public <T> T clone(Class<T> clazz) {
        T tatget = null;
        try {
            tatget = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BeanCoperUtils.copyProperties(this, tatget);
        return tatget;
    }

    @Override
    public String toString() {
        return "OrgStorehouseFregReqBO{" +
                "orgId='" + orgId + '\'' +
                ", defWrehuseId='" + defWrehuseId + '\'' +
                ", defWrehuseName='" + defWrehuseName + '\'' +
                '}';
    }
}
