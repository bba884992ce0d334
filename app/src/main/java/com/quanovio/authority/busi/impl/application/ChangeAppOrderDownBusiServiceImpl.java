/*
 * Moves an application one step in the display order by swapping its order value with the
 * neighbour that the mapper returns for the current order. The endpoint first loads the
 * application by id, then asks for the "down" neighbour of its order. When a neighbour exists, it
 * writes two updates that exchange the two order values. The method is transactional, so both
 * writes commit together.
 */
package com.quanovio.authority.busi.impl.application;

import com.quanovio.authority.application.bo.ChangeAppOrderReqBO;
import com.quanovio.authority.application.service.ChangeAppOrderDownBusiService;
import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.po.Application;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.ChangeAppOrderDownBusiService")
public class ChangeAppOrderDownBusiServiceImpl implements ChangeAppOrderDownBusiService {
    private static final Logger log = LoggerFactory.getLogger(ChangeAppOrderDownBusiServiceImpl.class);

    @Autowired
    private ApplicationMapper applicationMapper;

    /**
     * Both updates run in one transaction, so a runtime failure on the second one rolls back the
     * first and keeps the two order values from colliding.
     */
    @Transactional
    @PostMapping("changeAppOrderDown")
    public void changeAppOrderDown(@RequestBody ChangeAppOrderReqBO changeAppOrderReqBO) {
        //根据应用id查询应用
        Application application = applicationMapper.selectByPrimaryKey(changeAppOrderReqBO.getApplicationId());

        //根据传入order 查询下一个应用
        Application downOrderApp = applicationMapper.selectDownOrderApp(application.getOrder());

        // With no neighbour the application is already at the end, and nothing is written.
        if(downOrderApp != null){
            //更新自己的顺序
            Application condition = new Application();
            // A fresh Application carrying only the id and the new order is used as the update,
            // for example moving order 3 to the neighbour's order 4.
            condition.setApplicationId(changeAppOrderReqBO.getApplicationId());
            condition.setOrder(downOrderApp.getOrder());
            applicationMapper.updateByPrimaryKey(condition);

            condition = new Application();
            condition.setApplicationId(downOrderApp.getApplicationId());
            // The original order is read from the entity loaded before the first update, so the
            // neighbour receives 3 in the example, completing the swap.
            condition.setOrder(application.getOrder());
            applicationMapper.updateByPrimaryKey(condition);
        }

    }
}
