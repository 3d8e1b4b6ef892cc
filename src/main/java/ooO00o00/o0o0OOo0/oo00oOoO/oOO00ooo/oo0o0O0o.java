package ooO00o00.o0o0OOo0.oo00oOoO.oOO00ooo;

/**
 * Stand-in for the app's second hidden-string decoder: like the first, it decodes nothing and
 * returns the given bytes as text.
 */
public final class oo0o0O0o {

    public static String oOOOOooO(byte[] bytes, int key) {
        return oOO0o0oo.o000ooo0.o0OOOOOo.oo0o0O0o.oo0o0O0o.oo0o0O0o.oo0o0O0o(bytes, key);
    }
}
