/*
 * Holds a token string per thread, so getToken returns only what setToken stored earlier on the
 * same thread.
 */
package com.quanovio.authority.config.jwt;

public abstract class JwtTokenHolder {
    private static ThreadLocal<String> threadLocalToken = new ThreadLocal<>();

    public static void setToken(String token){
        threadLocalToken.set(token);
    }

    public static String getToken(){
        return threadLocalToken.get();
    }
}
