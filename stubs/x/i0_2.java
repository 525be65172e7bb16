// Stand-in for a media-player library's internals (obfuscated names): written from this project's callers; not the library's code.
package x;

import java.util.ArrayList;
import java.util.List;

/** Holder of one child source: uid b, its active period ids c, window-index offset d. */
public class i0_2 {
    public Object b;
    public final List c = new ArrayList();
    public int d;
}
