package com.quanovio.authority.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.springframework.stereotype.Component;

/**
 * Password encryption by the configured type (password.encryptType). The types are the message
 * digests that the JVM's security providers offer (SHA-256 by default); their result is the
 * lower-case hex digest of the UTF-8 text. A digest cannot be reversed, and no provider for a
 * reversible type such as SM2 is on the class path, so decryption is refused.
 */
@Component
public class EncryptUtils {

    public String encryptByType(String text, String type) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(type);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("Unsupported encrypt type: " + type, e);
        }
        byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    public String decryptByType(String text, String type) {
        throw new UnsupportedOperationException("Decryption is not supported for type: " + type);
    }
}
