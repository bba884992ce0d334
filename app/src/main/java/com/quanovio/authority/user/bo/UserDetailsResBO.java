/*
 * Detail view of one user: identity, contact data, numeric type and status, and the ids of the
 * roles the user holds.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserDetailsResBO implements Serializable {

    private static final long serialVersionUID = 3557696201780577776L;

    private Long id;
    private String loginName;
    private String name;
    private String email;
    private String cellPhone;
    private Integer userType;
    private Integer status;

    /**
     * Holds only role ids; role names are not part of this object.
     */
    private List<Long> roleIdList;
}
