/*
 * Data for adding or updating a user: an id, login name, name, email, cell phone and type, plus
 * role ids in roleIdList.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddOrUpdateUserReq implements Serializable {

    private static final long serialVersionUID = -5928870478418208428L;

    private Long id;
    private String loginName;
    private String name;
    private String email;
    private String cellPhone;
    private String userType;
    private List<Long> roleIdList;
}
