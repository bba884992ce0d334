/*
 * Deletes an application by id, but only when no menus are registered under its application code.
 * The application is loaded first, because the menu lookup is keyed by its code rather than its
 * id. If any menu exists, a business exception stops the call; otherwise the row is deleted by
 * primary key. An id that matches nothing returns without error.
 */
package com.quanovio.authority.busi.impl.application;

import com.quanovio.authority.application.bo.DeleteApplicationReqBO;
import com.quanovio.authority.application.service.DeleteApplicationBusiServcie;
import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.po.Application;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.DeleteApplicationBusiServcie")
public class DeleteApplicationBusiServcieImpl implements DeleteApplicationBusiServcie {

    private static final Logger log = LoggerFactory.getLogger(DeleteApplicationBusiServcieImpl.class);

    @Autowired
    private ApplicationMapper applicationMapper;
    @Autowired
    private MenuMapper menuMapper;

    /**
     * Runs in a transaction, so the menu check and the delete see one consistent unit of work, and
     * the thrown business exception ends it.
     */
    @Transactional
    @PostMapping("deleteApplication")
    public void deleteApplication(@RequestBody DeleteApplicationReqBO deleteApplicationReqBO) {
        Application application = applicationMapper.selectByPrimaryKey(deleteApplicationReqBO.getApplicationId());
        // An unknown application id is ignored silently and the call returns normally.
        if(application != null ){
            //查询该应用下有没有子模块
            List<Menu> menus = menuMapper.selectMenusByAppCode(application.getApplicationCode());
            // Either a null or an empty menu list counts as no children; a single menu is enough
            // to block deletion.
            if(menus!=null && !menus.isEmpty()){
                // The exception message tells the caller that the subsystem still has child
                // modules and cannot be deleted.
                throw new ZTBusinessException("该子系统有下级模块，不允许删除");
            }else{
                applicationMapper.deleteByPrimaryKey(deleteApplicationReqBO.getApplicationId());
            }

        }


    }
}
