/*
 * Carries a list of Long userIds; the list is null while unset.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SelectByUserIdsWebReqBO implements Serializable {

    private static final long serialVersionUID = -5492766833767404353L;

    private List<Long> userIds;
}
