/*
 * Exposes a POST endpoint that creates a top-level catalog menu and then announces it on a message
 * topic. It rejects a menu code already used in the same application and copies the request into a
 * Menu. It then sets the auth identity, creator, creation time, type M, depth 1 and tree path,
 * inserts the row, and sends a message carrying the menu id.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.menu.bo.AddMenuCatalogReqBO;
import com.quanovio.authority.menu.service.AddMenuCatalogBusiService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.mq.proxy.ProxyMessage;
import com.quanovio.plugin.mq.proxy.ProxyMessageProducer;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc 新增目录类菜单
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.AddMenuCatalogBusiService")
public class AddMenuCatalogBusiServiceImpl implements AddMenuCatalogBusiService {

    private static final Logger log = LoggerFactory.getLogger(AddMenuCatalogBusiServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;

    /**
     * This is the producer bean registered under the name "dataSend"; the topic comes from the
     * mq.authority.datasend.topic property.
     */
    @Resource(name = "dataSend")
    private ProxyMessageProducer proxyMessageProducer;

    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;

    @Transactional
    @Override
    @PostMapping(value = "addMenuCatalog")
    public void addMenuCatalog(@RequestBody AddMenuCatalogReqBO addMenuCatalogReqBO) {
        // The duplicate check matches on menu code together with application code; a match throws
        // ZTBusinessException before anything is written.
        Menu menu1 = menuMapper.selectByMenuCode(addMenuCatalogReqBO.getMenuCode(),addMenuCatalogReqBO.getApplicationCode());
        if(menu1 != null){
            throw new ZTBusinessException("菜单编码重复");
        }

        // A catalog's auth identity is its bare menu code; sub-level menus add their own segments
        // after it with colons.
        String authidentity = addMenuCatalogReqBO.getMenuCode();

        Menu map = BeanMapper.map(addMenuCatalogReqBO, Menu.class);
        map.setAuthIdentity(authidentity);
        map.setCreateUserId(addMenuCatalogReqBO.getUserId());
        map.setCreateTime(new Date());
        map.setType(Constants.MENU_TYPE_M);
        map.setDeep(1);
        // The tree path is the request's menu id plus a dash, so id 7 gives "7-". Sub-level menus
        // append their ids to this path.
        String menuTreePath = addMenuCatalogReqBO.getMenuId() + "-";
        map.setMenuTreePath(menuTreePath);
        menuMapper.addMenuCatalog(map);
        //发送保存数据消息
        ProxyMessage proxyMessage = new ProxyMessage(dataSendTopic, Constants.MQ_DATA_SEND_TAG_MENU, map.getMenuId() + "");
        proxyMessageProducer.send(proxyMessage);
    }
}
