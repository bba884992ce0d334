/*
 * Exposes a POST endpoint that sets the sort value of many menus in one request. After checking
 * that the request and its list are present, it turns each entry into a Menu carrying only the
 * menu id, the new order, a shared update time and the user id, and writes it with
 * updateByPrimaryKey. The method is not annotated @Transactional, so these writes are not grouped
 * into one transaction by it.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.ChangeMenuSortInfoBO;
import com.quanovio.authority.menu.bo.ChangeMenuSortReqBO;
import com.quanovio.authority.menu.service.ChangeMenuOrderBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * [运营管理->菜单：菜单排序]
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.ChangeMenuOrderBusiService")
public class ChangeMenuOrderBusiServiceImpl implements ChangeMenuOrderBusiService {

    private static final Logger log = LoggerFactory.getLogger(ChangeMenuOrderBusiServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;

    /**
     * 菜单排序
     * @param reqBO
     */
    @PostMapping(value = "sortMenu")
    public void sortMenu(@RequestBody ChangeMenuSortReqBO reqBO){
        // Validation runs before any write, so a bad request changes nothing.
        validateArg(reqBO);
        // One timestamp is taken before the loop, so every updated row gets the same update time.
        Date now = new Date();
        Long userId = reqBO.getUserId();
        // Entries are written in list order, one update per entry; the order values are taken from
        // getSort as given, with no check for duplicates or gaps.
        for(ChangeMenuSortInfoBO menu : reqBO.getDycAuthMenuInfoBos()){
            Menu update = new Menu();
            update.setMenuId(menu.getMenuId());
            update.setOrder(menu.getSort());
            update.setUpdateTime(now);
            update.setUpdateUserId(userId);
            menuMapper.updateByPrimaryKey(update);
        }
    }

    /**
     * A null request, or a null or empty dycAuthMenuInfoBos list, throws ZTBusinessException with
     * a message naming the missing argument.
     */
    private void validateArg(ChangeMenuSortReqBO reqBO){
        if(reqBO == null){
            throw new ZTBusinessException("入参对象[reqBO]不能为空");
        }
        if(CollectionUtils.isEmpty(reqBO.getDycAuthMenuInfoBos())){
            throw new ZTBusinessException("入参[dycAuthMenuInfoBos]不能为空");
        }
    }
}
