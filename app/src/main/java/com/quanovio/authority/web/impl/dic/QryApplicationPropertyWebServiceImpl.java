/*
 * Returns the value of one configuration property by name, but only for names listed in
 * qryApplicationProperty.keys. Any other name, or a listed name that has no value, gives a
 * response whose value is null. A missing request or a blank key is rejected with a business
 * exception.
 */
package com.quanovio.authority.web.impl.dic;

import com.quanovio.authority.dic.bo.QryApplicationPropertyWebReqBO;
import com.quanovio.authority.dic.bo.QryApplicationPropertyWebRspBO;
import com.quanovio.authority.dic.service.QryApplicationPropertyWebService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.QryApplicationPropertyWebService")
public class QryApplicationPropertyWebServiceImpl implements QryApplicationPropertyWebService {

  private static final Logger log = LoggerFactory.getLogger(QryApplicationPropertyWebServiceImpl.class);

  @Autowired
  private Environment environment;

  /** 可查询的配置项 */
  @Value("${qryApplicationProperty.keys:}")
  private String[] readableProperties;

  @Override
  @PostMapping("qryApplicationProperty")
  public QryApplicationPropertyWebRspBO qryApplicationProperty(@RequestBody QryApplicationPropertyWebReqBO reqBO){
    if(null == reqBO || StringUtils.isBlank(reqBO.getKey())){
      throw new ZTBusinessException("入参为空");
    }
    if(log.isDebugEnabled()){
      log.debug("{}", reqBO);
    }
    QryApplicationPropertyWebRspBO rspBO = new QryApplicationPropertyWebRspBO();
    // The name must match a listed one exactly and with the same case, e.g. keys "a,b" allow "a"
    // but not "A".
    rspBO.setValue(Arrays.asList(readableProperties).contains(reqBO.getKey()) ? environment.getProperty(reqBO.getKey()) : null);
    if(log.isDebugEnabled()){
      log.debug("{}", rspBO);
    }
    return rspBO;
  }

}
