/*
 * Handles POST requests to /loadUserByUserId/{userId}/{appCode}: it sets the app code on the
 * user-details service, then loads the user by id and returns the resulting UserDetails through
 * the BusiResponseBody response handling.
 */
package com.quanovio.authority.security.controller;

import com.quanovio.authority.security.CustomUserDetailsService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class CustomUserDetailsController {


    @Autowired
    private CustomUserDetailsService userDetailsService;

    @RequestMapping(value = "/loadUserByUserId/{userId}/{appCode}", method = {RequestMethod.POST})
    @BusiResponseBody
    public Object havePerms(@PathVariable String userId,@PathVariable String appCode){
        // The app code goes through a setter rather than a parameter, so it is set before the
        // lookup below.
        userDetailsService.setAppCode(appCode);
        // The userId path value is passed as the username argument.
        UserDetails userDetails = userDetailsService.loadUserByUsername(userId);
        return userDetails;
    }



}
