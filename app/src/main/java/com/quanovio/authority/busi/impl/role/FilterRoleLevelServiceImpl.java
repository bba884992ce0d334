/*
 * Serves the role-level choices and the role list for the logged-in user. filterRoleLevel loads
 * the dictionary under the parent value role_level and removes codes according to how much of the
 * user's province, city and district is filled in. selectRoleByLongUser hands the request straight
 * to RoleMapper. Both methods log any exception and rethrow it as a ZTBusinessException with a
 * fixed message.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.role.bo.FilterRoleLevelReqBO;
import com.quanovio.authority.role.bo.FilterRoleLevelRspBO;
import com.quanovio.authority.role.service.FilterRoleLevelService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 角色服务类
 *
 */
@Service
public class FilterRoleLevelServiceImpl implements FilterRoleLevelService {

    private static final Logger logger = LoggerFactory.getLogger(FilterRoleLevelServiceImpl.class);

    @Autowired
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;
    // 数据库操作
    @Autowired
    private RoleMapper roleMapper;

    public FilterRoleLevelRspBO filterRoleLevel(FilterRoleLevelReqBO reqBO) {
        logger.info("filterRoleLevel= {}", reqBO);
        FilterRoleLevelRspBO filterRoleLevelRspBO = new FilterRoleLevelRspBO();
        try {
            SelectDicBypDicValReqBO dicBypDicValReqBO = new SelectDicBypDicValReqBO();
            dicBypDicValReqBO.setpDicVal("role_level");
            SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(dicBypDicValReqBO);
            // The map returned by the dictionary service is edited in place, and that same object
            // becomes the rows.
            Map<String, String> dicMap = selectDicBypDicValRspBO.getDicMap();
            // A null map leaves rows unset, and the response still returns without error.
            if (dicMap != null) {
                //按登录人的省、市、区县逐级过滤角色级别
                if (!StringUtils.isBlank(reqBO.getmProvince())){
                    dicMap.remove("04");
                    if (!StringUtils.isBlank(reqBO.getmCity())){
                        dicMap.remove("01");
                        if (!StringUtils.isBlank(reqBO.getmDistrict())){
                            dicMap.remove("02");
                        }
                    }
                }
                filterRoleLevelRspBO.setRows(dicMap);
            }
            return filterRoleLevelRspBO;
        } catch (Exception e) {
            logger.error("过滤角色级别服务出错", e);
            throw new ZTBusinessException("过滤角色级别服务出错！");
        }
    }

    /**
     * 查询该登录用户下的角色列表
     */
    @Override
    public FilterRoleLevelRspBO selectRoleByLongUser(FilterRoleLevelReqBO filterRoleLevelReqBO) {
        // toString runs before the try block, so a null request throws NullPointerException rather
        // than ZTBusinessException.
        logger.debug("selectRoleByLongUser----入参" + filterRoleLevelReqBO.toString());
        FilterRoleLevelRspBO filterRoleLevelRspBO = new FilterRoleLevelRspBO();
        try {
            List<Map<String, Object>> maps = roleMapper.selectRolesByLoginUser(filterRoleLevelReqBO);
            filterRoleLevelRspBO.setSelectRole(maps);
        } catch (Exception e) {
            logger.error("selectRoleByLongUser查询出错", e);
            throw new ZTBusinessException("selectRoleByLongUser查询出错！");
        }
        logger.debug("selectRoleByLongUser----出参" + filterRoleLevelRspBO.toString());
        return filterRoleLevelRspBO;
    }
}
