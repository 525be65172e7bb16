// Stand-in for a media-player library's internals (obfuscated names): written from this project's callers; not the library's code.
package b0;

import java.util.Objects;

/** A period id: a = period uid, d = sequence number of the child it belongs to. */
public class s_2 {
    public final Object a;
    public final long d;

    public s_2(Object a, long d) {
        this.a = a;
        this.d = d;
    }

    /** A copy with a new uid. */
    public s_2 b(Object newUid) {
        return new s_2(newUid, d);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && ((s_2) o).d == d && Objects.equals(((s_2) o).a, a);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, d);
    }
}
