/*
 * Moves an application one step the other way in the display order by swapping its order value
 * with the "up" neighbour that the mapper finds for its current order. The target application is
 * loaded by id first, and its order is used to find that neighbour. The two order values are then
 * exchanged through two primary-key updates inside one transaction.
 */
package com.quanovio.authority.busi.impl.application;

import com.quanovio.authority.application.bo.ChangeAppOrderReqBO;
import com.quanovio.authority.application.service.ChangeAppOrderUpBusiService;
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
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.ChangeAppOrderUpBusiService")
public class ChangeAppOrderUpBusiServiceImpl implements ChangeAppOrderUpBusiService {
    private static final Logger log = LoggerFactory.getLogger(ChangeAppOrderUpBusiServiceImpl.class);

    @Autowired
    private ApplicationMapper applicationMapper;

    /**
     * Transactional, so the paired updates either both take effect or both roll back on a runtime
     * exception.
     */
    @Transactional
    @PostMapping("changeAppOrderUp")
    public void changeAppOrderUp(@RequestBody ChangeAppOrderReqBO changeAppOrderReqBO) {
        //根据应用id查询应用
        Application application = applicationMapper.selectByPrimaryKey(changeAppOrderReqBO.getApplicationId());

        //根据传入order 查询上一个应用
        Application upOrderApp = applicationMapper.selectUpOrderApp(application.getOrder());

        // A null neighbour means the application already sits at the first position, so the call
        // changes nothing.
        if(upOrderApp!= null){

            //更新自己的顺序
            Application condition = new Application();
            condition.setApplicationId(changeAppOrderReqBO.getApplicationId());
            // Taking the neighbour's order: if this app holds 5 and the neighbour holds 4, this
            // app becomes 4.
            condition.setOrder(upOrderApp.getOrder());
            applicationMapper.updateByPrimaryKey(condition);

            //更新上一个应用的顺序
            condition = new Application();
            condition.setApplicationId(upOrderApp.getApplicationId());
            // The neighbour gets the order saved from the originally loaded entity, 5 in the
            // example, so the two rows trade places.
            condition.setOrder(application.getOrder());
            applicationMapper.updateByPrimaryKey(condition);
        }
    }
}
