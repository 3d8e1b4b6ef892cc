package oOO0o0oo.o000ooo0.o0OOOOOo.oo0o0O0o.oo0o0O0o;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's hidden-string decoder: it decodes nothing and returns the given bytes as
 * text, so the strings that the app hides stay hidden.
 */
public final class oo0o0O0o {

    public static String oo0o0O0o(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
