// Stand-in for a media-player library's internals (obfuscated names): written from this project's callers; not the library's code.
package C;

import java.util.concurrent.CopyOnWriteArrayList;

import b0.s_2;

/** Second (DRM) event dispatcher, bound to (window index b, period id c) over listeners d_3. */
public class e {
    public final CopyOnWriteArrayList d_3;
    public final int b;
    public final s_2 c;

    public e(CopyOnWriteArrayList d_3, int b, s_2 c) {
        this.d_3 = d_3;
        this.b = b;
        this.c = c;
    }
}
