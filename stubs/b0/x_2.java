// Stand-in for a media-player library's internals (obfuscated names): written from this project's callers; not the library's code.
package b0;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Event dispatcher bound to (window index a, period id b, time offset d): sends each event to every
 * listener in c.
 */
public class x_2 {
    public final CopyOnWriteArrayList<y_2> c;
    public final int a;
    public final s_2 b;
    public final long d;

    public x_2(CopyOnWriteArrayList<y_2> c, int a, s_2 b, long d) {
        this.c = c;
        this.a = a;
        this.b = b;
        this.d = d;
    }

    public void c(o_2 data) {
        for (y_2 l : c) {
            l.onDownstreamFormatChanged(a, b, data);
        }
    }

    public void e(j_2 info, o_2 data) {
        for (y_2 l : c) {
            l.onLoadCanceled(a, b, info, data);
        }
    }

    public void h(j_2 info, o_2 data) {
        for (y_2 l : c) {
            l.onLoadCompleted(a, b, info, data);
        }
    }

    public void k(j_2 info, o_2 data, IOException error, boolean wasCanceled) {
        for (y_2 l : c) {
            l.onLoadError(a, b, info, data, error, wasCanceled);
        }
    }

    public void m(j_2 info, o_2 data) {
        for (y_2 l : c) {
            l.onLoadStarted(a, b, info, data);
        }
    }

    public void n(o_2 data) {
        for (y_2 l : c) {
            l.onUpstreamDiscarded(a, b, data);
        }
    }
}
