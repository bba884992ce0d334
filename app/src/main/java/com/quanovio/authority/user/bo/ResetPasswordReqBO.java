/*
 * Carries a list of user ids held as strings; the list stays null until it is set.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ResetPasswordReqBO implements Serializable {

    private static final long serialVersionUID = -2766622859316321277L;

    private List<String> userIds;
}
