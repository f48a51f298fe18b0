package crypto;

/**
 * Decodes the strings the ad-remover layer hides. The key and the hidden strings are not in this
 * source, so nothing can be decoded and every result is empty.
 */
public final class StringCipher {
    public static String decode(String data, String key) {
        return "";
    }
}
