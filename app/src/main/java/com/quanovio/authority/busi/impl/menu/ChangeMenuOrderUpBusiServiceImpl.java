/*
 * Exposes a POST endpoint that moves a menu one step up among its siblings. It loads the menu,
 * asks the mapper for the neighbouring menu under the same parent relative to the current order,
 * and swaps the two order values. The method is not annotated @Transactional, so the two writes
 * are not grouped into one transaction by it.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.ChangeMenuOrderReqBO;
import com.quanovio.authority.menu.service.ChangeMenuOrderUpBusiService;
import com.quanovio.authority.po.Menu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc 菜单上移
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.ChangeMenuOrderUpBusiService")
public class ChangeMenuOrderUpBusiServiceImpl implements ChangeMenuOrderUpBusiService {

    private static final Logger log = LoggerFactory.getLogger(ChangeMenuOrderUpBusiServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;

    @Override
    @PostMapping(value = "changeMenuOrderUp")
    public void changeMenuOrderUp(@RequestBody ChangeMenuOrderReqBO changeMenuOrderReqBO) {
        Menu menu = menuMapper.selectByPrimaryKey(changeMenuOrderReqBO.getMenuId());
        if(menu==null){
            // An unknown menu id throws IllegalArgumentException, and no order is touched.
            throw new IllegalArgumentException("菜单不存在");
        }
        // When the mapper finds no neighbour, for example when the menu is already first, the
        // method returns without changes.
        Menu upMenu = menuMapper.selectUpOrderMenu(menu.getParentId(),menu.getOrder());
        if(upMenu!=null){
            Menu rec = new Menu();
            rec.setMenuId(menu.getMenuId());
            rec.setOrder(upMenu.getOrder());
            // Example: a menu at order 5 with its neighbour at order 4 ends at 4, and the
            // neighbour ends at 5.
            menuMapper.updateByPrimaryKey(rec);

            Menu rec2 = new Menu();
            rec2.setMenuId(upMenu.getMenuId());
            rec2.setOrder(menu.getOrder());
            // This write uses the order value read before the first update, so the swap does not
            // depend on the first write.
            menuMapper.updateByPrimaryKey(rec2);
        }
    }


}
