/*
 * Starts the application on a random port with protal.domain set, then checks its HTTP surface.
 * The 403 error page must redirect into the portal, every controller class found on the class path
 * must have registered handler methods, and the token endpoint must issue a three-part token in
 * the business answer shape. An endpoint called without a signed-in user must answer with code "1"
 * and repeat the message URL-encoded in an errorMsg header.
 */
package com.quanovio.authority;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.URLDecoder;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
class QuanovioAuthoritySpringBootStarterApplicationTests {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private RequestMappingHandlerMapping handlerMapping;

    @Test
    void startsAndAnswersOnItsPort() {
        ResponseEntity<String> answer = rest.getForEntity("/error/403", String.class);
        assertThat(answer.getStatusCodeValue()).isEqualTo(302);
        assertThat(answer.getHeaders().getLocation()).hasToString("http://portal/index.html#/error403");
    }

    @Test
    void everyControllerIsMapped() {
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        // The false argument turns off the default component filters, so only this filter decides
        // which classes become candidates.
        scanner.addIncludeFilter((reader, factory) -> reader.getAnnotationMetadata().hasAnnotatedMethods(
                "org.springframework.web.bind.annotation.RequestMapping")
                || reader.getAnnotationMetadata().hasMetaAnnotation(Controller.class.getName()));
        // Only classes under a .controller. or .security. package count, so classes elsewhere,
        // such as the web.impl service implementations, are left out of this check.
        Set<String> controllers = scanner.findCandidateComponents("com.quanovio.authority").stream()
                .map(BeanDefinition::getBeanClassName)
                .filter(name -> name.contains(".controller.") || name.contains(".security."))
                .collect(Collectors.toSet());
        Set<String> mapped = handlerMapping.getHandlerMethods().values().stream()
                .map(method -> method.getBeanType().getName()).collect(Collectors.toSet());
        // Requiring more than 50 keeps an empty or shrunken scan from making containsAll pass
        // vacuously.
        assertThat(controllers).hasSizeGreaterThan(50);
        assertThat(mapped).containsAll(controllers);
    }

    @Test
    @SuppressWarnings("unchecked")
    void issuesATokenInTheBusinessAnswerShape() {
        // The password is SignIn's administrator password, but the app code here is "app" rather
        // than SignIn's "authority"; the token must be three dot-separated runs of word characters
        // and hyphens, the compact JWS shape.
        Map<String, Object> answer = rest.getForObject("/api/token/get?loginName=admin&passWord=Admin@2026&appCode=app", Map.class);
        assertThat(answer).containsEntry("code", "0");
        assertThat(((Map<String, Object>) answer.get("data")).get("token"))
                .asString().matches("[\\w-]+\\.[\\w-]+\\.[\\w-]+");
        // A request with only a user id and no login name or password is answered with code "1".
        assertThat(rest.getForObject("/api/token/get?userId=7&appCode=app", Map.class)).containsEntry("code", "1");
    }

    @Test
    void answersAnErrorWithCodeOneAndTheMessageHeader() throws Exception {
        // No auth-token header is sent, so the endpoint finds no signed-in user; the body and the
        // header carry the same message, the header URL-encoded as UTF-8.
        ResponseEntity<Map> answer = rest.getForEntity("/auth/getUserInfo", Map.class);
        assertThat(answer.getBody()).containsEntry("code", "1").containsEntry("message", "未获取到当前用户登录信息");
        assertThat(URLDecoder.decode(answer.getHeaders().getFirst("errorMsg"), "UTF-8")).isEqualTo("未获取到当前用户登录信息");
    }
}
