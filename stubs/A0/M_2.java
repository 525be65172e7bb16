// Stand-in for a media-player library's internals (obfuscated names): written from this project's callers; not the library's code.
package A0;

public final class M_2 {
    /** Null-safe equality. */
    public static boolean a(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }
}
