// Stand-in for a media-player library's internals (obfuscated names): written from this project's callers; not the library's code.
package E0;

import java.util.List;

public final class q {
    /** The first element, or dflt when the list is empty. */
    public static Object h(List list, Object dflt) {
        return list.isEmpty() ? dflt : list.get(0);
    }

    /** The last element. */
    public static Object i(List list) {
        return list.get(list.size() - 1);
    }
}
