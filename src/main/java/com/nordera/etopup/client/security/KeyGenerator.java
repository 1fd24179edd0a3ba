/*
 * Derives a deterministic API key from a terminal code and pin. Equal inputs always give equal
 * keys.
 */
package com.nordera.etopup.client.security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class KeyGenerator {

    // The API key: the HMAC-SHA256 of the terminal code keyed with the terminal pin, Base64-encoded
    public static String generateAPIKey(String terminalCode, String terminalPin) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // An empty pin makes SecretKeySpec throw IllegalArgumentException, which this catch
            // does not wrap; a null pin or code throws NullPointerException.
            mac.init(new SecretKeySpec(terminalPin.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(terminalCode.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // HmacSHA256 is an algorithm every Java platform must provide, so this unchecked
            // wrapper is reached only on an unusual runtime.
            throw new IllegalStateException(e);
        }
    }

}
