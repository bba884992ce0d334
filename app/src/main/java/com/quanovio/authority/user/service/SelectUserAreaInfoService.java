/*
 * Returns a user's area values of the given area type as text.
 */
package com.quanovio.authority.user.service;

import java.util.List;

public interface SelectUserAreaInfoService {
    List<String> selectUserAreaInfo(Long userId, String areaType);
}
