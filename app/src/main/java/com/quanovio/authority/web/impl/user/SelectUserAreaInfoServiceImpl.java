/*
 * Exposes the mapper's area lookup as a Dubbo service; a blank area type skips the query and
 * yields an empty list, otherwise the mapper's result is passed straight back to the caller.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserAreaInfoMapper;
import com.quanovio.authority.user.service.SelectUserAreaInfoService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.dubbo.config.annotation.Service;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@Service(version = "1.0.0", group = "AUTH_GROUP_DEV", interfaceClass = SelectUserAreaInfoService.class)
public class SelectUserAreaInfoServiceImpl implements SelectUserAreaInfoService {
    private static final Logger log = LoggerFactory.getLogger(SelectUserAreaInfoServiceImpl.class);

    @Autowired
    private UserAreaInfoMapper userAreaInfoMapper;

    @Override
    public List<String> selectUserAreaInfo(Long userId, String areaType) {
        List<String> userAreaInfo = new ArrayList<>();
        // Blank covers null, empty and whitespace-only, so an area type of " " returns the empty
        // list without touching the mapper.
        if(!StringUtils.isBlank(areaType)) {
            userAreaInfo = userAreaInfoMapper.selectUserAreaInfo(userId,areaType);
        }
        // On the query path this is the mapper's own list, returned without copying.
        return userAreaInfo;
    }
}
