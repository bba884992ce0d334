package com.quanovio.authority;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = "protal.domain=http://portal/")
class QuanovioAuthoritySpringBootStarterApplicationTests {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void startsAndAnswersOnItsPort() {
        assertThat(rest.getForObject("/error/403", String.class)).isEqualTo("redirect:http://portal/index.html#/error403");
    }
}
