// Stand-in for Facebook SDK internal checks (obfuscated j_2): A() events switched off by policy, N() SDK initialized, w() hash.
package com.facebook.internal;

public final class j_2 {
    public static volatile boolean restricted;

    public static boolean A() {
        return restricted;
    }

    /** Checks that the SDK is initialized. */
    public static void N() {
        com.facebook.w_2.a();
    }

    /** Hex digest of bytes with the algorithm, or null when the algorithm is unknown. */
    public static String w(String algorithm, byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance(algorithm).digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }
}
