/*
 * A TrustStrategy that answers false for every chain, so HttpClient falls back to its standard
 * trust-manager checks.
 */
package com.quanovio.authority.util;

import java.security.cert.X509Certificate;

import org.apache.http.conn.ssl.TrustStrategy;

public class AnyTrustStrategy implements TrustStrategy{
   @Override
   public boolean isTrusted(X509Certificate[] x509Certificates, String s) {
      return false;
   }
}
