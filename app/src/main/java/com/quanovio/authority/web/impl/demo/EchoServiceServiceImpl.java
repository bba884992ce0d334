/*
 * Spring service bean named echoService whose echo method returns its argument unchanged, null
 * included.
 */
package com.quanovio.authority.web.impl.demo;

import com.quanovio.authority.demo.EchoService;

import org.springframework.stereotype.Service;

@Service("echoService")
public class EchoServiceServiceImpl implements EchoService {

    @Override
    public String echo(String str) {
        return str;
    }
}
