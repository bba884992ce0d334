/*
 * Declares a public class with no fields, methods or explicit constructor.
 */
package com.quanovio.authority.config;

public class MyExceptionErrorDecoder {
}
