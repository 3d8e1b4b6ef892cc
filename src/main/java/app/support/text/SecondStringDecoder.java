/*
 * Delegates to StringDecoder.decode with the same arguments, so both return identical text for the
 * same bytes.
 */
package app.support.text;

/**
 * Stand-in for the app's second hidden-string decoder: like the first, it decodes nothing and
 * returns the given bytes as text.
 */
public final class SecondStringDecoder {

    public static String decode(byte[] bytes, int key) {
        return StringDecoder.decode(bytes, key);
    }
}
