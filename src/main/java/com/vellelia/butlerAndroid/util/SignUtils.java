/*
 * Computes the MD5 hex signature used on requests.
 */
package com.vellelia.butlerAndroid.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignUtils {

    /**
     * The request signature: MD5 of the UTF-8 text, as 32 lower-case hex digits.
     */
    public static String sign(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
            // The BigInteger with signum 1 stays positive, and %032x pads the leading zero digits
            // it would drop.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
