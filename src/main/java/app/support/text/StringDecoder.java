/*
 * Reads bytes as UTF-8 text. Malformed sequences come out as replacement characters instead of
 * throwing, and a null array throws.
 */
package app.support.text;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's hidden-string decoder: it decodes nothing and returns the given bytes as
 * text, so the strings that the app hides stay hidden.
 */
public final class StringDecoder {

    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
