/*
 * Starts the whole application on a random port, with the tenant creation, operation-log and
 * unread-message services replaced by Mockito mocks, and checks two wirings. One test calls the
 * tenant creation endpoint over HTTP and waits for the operation log that the handler's marking
 * makes the application save. The other calls the message controller directly with a signed-in
 * user placed in the security context, and checks that the user's id reaches the message service
 * as the recipient.
 */
package com.quanovio.authority;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.quanovio.authority.controller.message.MessageController;
import com.quanovio.authority.logger.bo.SaveOperateLogReqBO;
import com.quanovio.authority.logger.service.SaveOperateLogBusiService;
import com.quanovio.authority.message.bo.SelectNoReadMessageCountReqBO;
import com.quanovio.authority.message.bo.SelectNoReadMessageReqBO;
import com.quanovio.authority.message.bo.SelectNoReadMessageRspBO;
import com.quanovio.authority.message.service.SelectNoReadMessageBusiService;
import com.quanovio.authority.tenant.service.CreateTenantService;
import com.quanovio.plugin.security.entity.UserInfo;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ControllerWiringTest {

    @Autowired
    private TestRestTemplate rest;

    @MockBean
    private CreateTenantService createTenantService;

    @MockBean
    private SaveOperateLogBusiService saveOperateLogBusiService;

    @MockBean
    private SelectNoReadMessageBusiService selectNoReadMessageBusiService;

    @Autowired
    private MessageController messageController;

    @Test
    void savesTheOperationOfAMarkedHandler() {
        // The endpoint is reached with a GET and the tenant name as a query parameter; the body
        // must carry code "0" as a string.
        assertThat(rest.getForObject("/tenant/create?tenantName=t1", String.class)).contains("\"code\":\"0\"");

        verify(createTenantService).insertTenant(any());
        ArgumentCaptor<SaveOperateLogReqBO> log = ArgumentCaptor.forClass(SaveOperateLogReqBO.class);
        // The timeout lets the verification wait up to 5000 ms for the call, so a log saved after
        // the HTTP answer has already returned still passes.
        verify(saveOperateLogBusiService, timeout(5000)).saveOperateLog(log.capture());
        // The captured log must hold the module name and operation from the handler's marking, a
        // class name ending in TenantController.create, and request data that includes the tenant
        // name t1.
        assertThat(log.getValue().getModuleName()).isEqualTo("租户管理");
        assertThat(log.getValue().getOperat()).isEqualTo("新建");
        assertThat(log.getValue().getClassName()).endsWith("TenantController.create");
        assertThat(log.getValue().getReqData()).contains("t1");
    }

    @Test
    void countsUnreadMessagesOfTheSignedInUserThroughTheMessageService() {
        // User id 7 becomes the principal with null credentials; the request BO passed to the
        // controller is empty, so the controller can only find the recipient in the security
        // context.
        UserInfo user = new UserInfo();
        user.setUserId(7L);
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(user, null));
        SelectNoReadMessageRspBO count = new SelectNoReadMessageRspBO();
        count.setCount(5L);
        // Any request to the mocked service gets a count of 5, and the controller must hand back
        // that count unchanged.
        when(selectNoReadMessageBusiService.selectNoReadMessage(any())).thenReturn(count);
        try {
            assertThat(messageController.selectNoReadMessage(new SelectNoReadMessageCountReqBO())).isEqualTo(5L);
        } finally {
            SecurityContextHolder.clearContext();
        }
        ArgumentCaptor<SelectNoReadMessageReqBO> request = ArgumentCaptor.forClass(SelectNoReadMessageReqBO.class);
        verify(selectNoReadMessageBusiService).selectNoReadMessage(request.capture());
        // A recId of 7 shows the controller copied the signed-in user's id into the service
        // request.
        assertThat(request.getValue().getRecId()).isEqualTo(7L);
    }
}
