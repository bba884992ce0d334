/*
 * Creates an application record and announces it on a message topic. The request's application
 * code is first checked for uniqueness against existing rows. The request properties are then
 * copied onto a new entity, a generated secret key is attached, and the row is inserted. A message
 * carrying the new application id is sent to the configured topic, and the same id is returned to
 * the caller. The whole class is transactional, so the insert and the send share one transaction.
 */
package com.quanovio.authority.busi.impl.application;

import com.quanovio.authority.application.bo.SaveApplicationReqBO;
import com.quanovio.authority.application.service.SaveApplicationBusiService;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.po.Application;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.mq.proxy.ProxyMessage;
import com.quanovio.plugin.mq.proxy.ProxyMessageProducer;

import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Class-level transactional applies to the endpoint method, so a runtime exception anywhere in it,
 * including from the send, rolls back the insert.
 */
@Transactional
@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.SaveApplicationBusiService")
public class SaveApplicationBusiServiceImpl implements SaveApplicationBusiService {

    private static final Logger log = LoggerFactory.getLogger(SaveApplicationBusiServiceImpl.class);
    
    @Autowired
    ApplicationMapper applicationMapper;

    /**
     * The producer is injected by bean name, so the bean registered as "dataSend" must exist in
     * the context.
     */
    @Resource(name = "dataSend")
    private ProxyMessageProducer proxyMessageProducer;

    /**
     * The topic name comes from the configuration property and is read once at injection time.
     */
    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;

    @PostMapping("saveApplication")
    public Long saveApplication(@RequestBody SaveApplicationReqBO createApplyReqBO){

        Application application = new Application();
        // The duplicate-code check runs before anything is copied or inserted; an existing row
        // with the same code aborts the call with a business exception.
        Application application1 = applicationMapper.selectByAppCode(createApplyReqBO.getApplicationCode());
        if(application1!=null){
            throw new ZTBusinessException("系统编码不能重复");
        }
        if(createApplyReqBO != null){
            // Spring's BeanUtils copies each readable request property onto the writable entity
            // property of the same name.
            BeanUtils.copyProperties(createApplyReqBO,application);
        }

        // UUID 作为密钥
        String secretKey = UUID.randomUUID().toString();
        // A random UUID string is 36 characters including 4 hyphens; stripping them leaves a
        // 32-character hex key.
        secretKey = secretKey.replaceAll("\\-", "");
        application.setSecretKey(secretKey);
        applicationMapper.insert(application);

        //创建mq消息,然后发送出去
        ProxyMessage proxyMessage = new ProxyMessage(dataSendTopic, Constants.MQ_DATA_SEND_TAG_APPLICATION, application.getApplicationId() + "");
        proxyMessageProducer.send(proxyMessage);

        //返回应用id
        return application.getApplicationId();
    }
}
