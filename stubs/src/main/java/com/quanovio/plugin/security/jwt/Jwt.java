// Stand-in for the outside security framework's token helper (no registry serves it): HMAC-signed
// JWTs through nimbus-jose-jwt with the bytes of the key that initSecret was given (as the JwtFilter
// of client applications reads cms.jwt.secret); until then, a secret made at start signs them.
package com.quanovio.plugin.security.jwt;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.MACSigner;
import com.nimbusds.jose.crypto.MACVerifier;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.util.Map;

import net.minidev.json.JSONObject;

public final class Jwt {
    private static volatile byte[] secret = new SecureRandom().generateSeed(32);

    private Jwt() {
    }

    public static void initSecret(String key) {
        secret = key.getBytes(StandardCharsets.UTF_8);
    }

    public static String createToken(Map<String, Object> payload) {
        try {
            JWSObject jws = new JWSObject(new JWSHeader(JWSAlgorithm.HS256), new Payload(new JSONObject(payload)));
            jws.sign(new MACSigner(secret));
            return jws.serialize();
        } catch (JOSEException e) {
            return null;
        }
    }

    /** The claims of a token signed with the current secret whose "ext" time has not passed, else null. */
    public static Map<String, Object> validToken(String token) {
        try {
            JWSObject jws = JWSObject.parse(token);
            if (!jws.verify(new MACVerifier(secret))) {
                return null;
            }
            Map<String, Object> claims = jws.getPayload().toJSONObject();
            Object ext = claims.get("ext");
            return ext instanceof Number && ((Number) ext).longValue() > System.currentTimeMillis() ? claims : null;
        } catch (ParseException | JOSEException e) {
            return null;
        }
    }
}
