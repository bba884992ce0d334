// Stand-in for the outside framework's digest helper (no registry serves it).
package com.quanovio.plugin.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtils {

    private DigestUtils() {
    }

    /** Lower-case hex digest of the text; an empty or null algorithm name means SHA-256. */
    public static String Encrypt(String text, String algorithm) {
        String name = algorithm == null || algorithm.isEmpty() ? "SHA-256" : algorithm;
        try {
            byte[] digest = MessageDigest.getInstance(name).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(name, e);
        }
    }
}
