/*
 * Declares a single lookup of a UserBO by user id.
 */
package com.quanovio.authority.atom.api.user;

import com.quanovio.authority.role.bo.UserBO;

public interface UserAtomService {

    UserBO selectUserById(Long userId);
}
