package com.quanovio.authority.log;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

import com.quanovio.authority.logger.bo.SaveOperateLogReqBO;
import com.quanovio.authority.logger.service.SaveOperateLogBusiService;
import com.quanovio.authority.tenant.service.CreateTenantService;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BussinessLogTest {

    @Autowired
    private TestRestTemplate rest;

    @MockBean
    private CreateTenantService createTenantService;

    @MockBean
    private SaveOperateLogBusiService saveOperateLogBusiService;

    @Test
    void savesTheOperationOfAMarkedHandler() {
        assertThat(rest.getForObject("/tenant/create?tenantName=t1", String.class)).contains("\"code\":\"0\"");

        verify(createTenantService).insertTenant(any());
        ArgumentCaptor<SaveOperateLogReqBO> log = ArgumentCaptor.forClass(SaveOperateLogReqBO.class);
        verify(saveOperateLogBusiService, timeout(5000)).saveOperateLog(log.capture());
        assertThat(log.getValue().getModuleName()).isEqualTo("租户管理");
        assertThat(log.getValue().getOperat()).isEqualTo("新建");
        assertThat(log.getValue().getClassName()).endsWith("TenantController.create");
        assertThat(log.getValue().getReqData()).contains("t1");
    }
}
