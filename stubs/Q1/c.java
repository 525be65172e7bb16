// Stand-in for a network-connector library's internals (obfuscated names): written from this project's callers; not the library's code.
package Q1;

import android.content.Context;

public final class c {
    /** Prepares one part of the connector with the app context; the stand-in parts need nothing. */
    public static void f(Context context, Object part) {
    }
}
