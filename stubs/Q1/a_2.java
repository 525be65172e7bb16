// Stand-in for a network-connector library's internals (obfuscated names): written from this project's callers; not the library's code.
package Q1;

import java.util.Comparator;

import media.segment.BaseUrl;

/** Comparator by kind; kind 1 (the only one used) orders base URLs by priority, ascending. */
public class a_2 implements Comparator<Object> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object x, Object y) {
        return Integer.compare(((BaseUrl) x).priority, ((BaseUrl) y).priority);
    }
}
