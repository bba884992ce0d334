/*
 * Carries in one serialisable request the list of catalogue ids to delete, with a Bean Validation
 * rule on the list size.
 */
package com.quanovio.authority.dic.bo;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Size;

public class DeleteByDicidReqBO implements Serializable {
    private static final long serialVersionUID = -4798786526971779448L;
    /**
     * Size with min 1 rejects an empty list, but under Bean Validation a null list passes, so null
     * must be checked separately.
     */
    @Size(min = 1, message = "目录序号不能为空")
    private List<Long> dicIds;

    public List<Long> getDicIds() {
        return dicIds;
    }

    public void setDicIds(List<Long> dicIds) {
        this.dicIds = dicIds;
    }

    @Override
    public String toString() {
        return "DeleteByDicidReqBO{" +
                "dicIds=" + dicIds +
                '}';
    }
}
