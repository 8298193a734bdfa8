// Stand-in for the maker's java utility library (com.soundcloud.java), written anew from its callers in this app.
package com.soundcloud.java.hashing;

import com.soundcloud.java.strings.Charsets;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Hashing {

    /**
     * The MD5 digest of the text's UTF-8 bytes, as 32 lowercase hex digits.
     */
    public static String md5(String text) {
        final byte[] digest;
        try {
            digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        final StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    private Hashing() {
    }
}
